/*
 * A general list holder used three ways: the drawing methods append one command object each in
 * call order, the JSON constructor fills it with segments, and insert and removeMin treat it as a
 * binary max-heap of integers with the largest value at index 0. The int constructor only picks
 * the list type, and the no-argument one delegates to kind 4. The heap methods cast elements to
 * Number, so they only work on a list holding numbers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PathBuilder {
    public final List elements;

    public final void closePath() {
        this.elements.add(ClosePath.INSTANCE);
    }

    /**
     * Returns normally only for an empty list; otherwise the first element is passed to
     * Failures.fail, and the following throw null keeps execution from continuing.
     */
    public static void requireEmpty(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            Failures.fail(it.next());
            throw null;
        }
    }

    public final void verticalTo(float y) {
        this.elements.add(new VerticalTo(y));
    }

    public final void moveTo(float x, float y) {
        this.elements.add(new MoveTo(x, y));
    }

    public final void lineTo(float x, float y) {
        this.elements.add(new LineTo(x, y));
    }

    public final void quadTo(float x1, float y1, float x2, float y2) {
        this.elements.add(new QuadTo(x1, y1, x2, y2));
    }

    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.elements.add(new CubicTo(x1, y1, x2, y2, x3, y3));
    }

    public final void relativeLineTo(float dx, float dy) {
        this.elements.add(new RelativeLineTo(dx, dy));
    }

    // Kind 2 uses a copy-on-write list, any other kind a plain list.
    public PathBuilder(int kind) {
        switch (kind) {
            case 2:
                this.elements = new CopyOnWriteArrayList();
                break;
            case 4:
                this.elements = new ArrayList();
                break;
            default:
                this.elements = new ArrayList();
                break;
        }
    }

    public final void horizontalTo(float x) {
        this.elements.add(new HorizontalTo(x));
    }

    public final void relativeVerticalTo(float dy) {
        this.elements.add(new RelativeVerticalTo(dy));
    }

    public final void relativeCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.elements.add(new RelativeCubicTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public final void relativeHorizontalTo(float dx) {
        this.elements.add(new RelativeHorizontalTo(dx));
    }

    public PathBuilder(JSONArray array) {
        List arrayList = new ArrayList();
        // A null array gives an empty list, and entries that are not JSON objects are skipped;
        // e.g. [{}, 3, {}] yields two segments.
        if (array != null) {
            int i = 0;
            while (i < array.length()) {
                JSONObject jSONObject = array.optJSONObject(i);
                if (jSONObject != null) {
                    arrayList.add(new PathSegment(jSONObject));
                }
                i++;
            }
        }
        this.elements = arrayList;
    }

    public PathBuilder() {
        this(4);
    }

    // Pops the largest value of the max-heap together with all its duplicates at the top.
    public final int removeMin() {
        List<Integer> list = (List) this.elements;
        if ((!list.isEmpty()) == true) {
            int iIntValue = ((Number) list.get(0)).intValue();
            // Example with heap [5, 5, 3]: the root takes 3 from the end and sifts below 5, giving
            // [5, 3]; that 5 also matches, so 3 moves up again, leaving [3], and 5 is returned.
            while (!list.isEmpty() && ((Number) list.get(0)).intValue() == iIntValue) {
                list.set(0, ListUtils.last(list));
                list.remove(list.size() - 1);
                int size = list.size();
                int size2 = list.size() >>> 1;
                int i = 0;
                while (i < size2) {
                    int iIntValue2 = ((Number) list.get(i)).intValue();
                    // Children of i sit at 2i + 1 (i3) and 2i + 2 (i2).
                    int i2 = (i + 1) * 2;
                    int i3 = i2 - 1;
                    int iIntValue3 = ((Number) list.get(i3)).intValue();
                    // The right child is used only if it exists and is strictly larger than both
                    // the left child and the parent; on a tie between children the left child is
                    // compared.
                    if (i2 < size) {
                        int iIntValue4 = ((Number) list.get(i2)).intValue();
                        if (iIntValue4 > iIntValue3) {
                            if (iIntValue4 > iIntValue2) {
                                list.set(i, iIntValue4);
                                list.set(i2, iIntValue2);
                                i = i2;
                                continue;
                            }
                            break;
                        }
                    }
                    if (iIntValue3 <= iIntValue2) {
                        break;
                    }
                    list.set(i, iIntValue3);
                    list.set(i3, iIntValue2);
                    i = i3;
                }
            }
            return iIntValue;
        }
        // Taking from an empty heap fails with the message and never returns.
        LifecycleOwners.check("Set is empty".toString());
        throw null;
    }

    // Adds the value to the max-heap unless it equals the first or the last entry.
    public final void insert(int value) {
        List<Integer> list = (List) this.elements;
        if (!list.isEmpty()) {
            // Only the root and the last slot are checked, so a duplicate elsewhere is still
            // added.
            if (((Number) list.get(0)).intValue() == value) {
                return;
            }
            if (((Number) list.get(list.size() - 1)).intValue() == value) {
                return;
            }
        }
        int size = list.size();
        list.add(Integer.valueOf(value));
        while (size > 0) {
            // Sift up: the parent of slot n is (n + 1) / 2 - 1, e.g. slot 4 has parent 1; smaller
            // parents move down into the hole until the value fits, then the value fills the final
            // hole.
            int i = (size + 1) >>> 1;
            int i2 = i - 1;
            int iIntValue = ((Number) list.get(i2)).intValue();
            if (value <= iIntValue) {
                break;
            }
            list.set(size, iIntValue);
            size = i2;
        }
        list.set(size, value);
    }
}
