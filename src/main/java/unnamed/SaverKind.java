/*
 * Each instance is one branch of a shared dispatch: invoke switches on kind and casts its argument
 * to the type that branch expects. It then either delegates to matchesNode, extractFloat or
 * extractComponent, or restores a value from a saved list of entries. Restoring branches call the
 * restore function of nested savers in StateSavers, so one saved value may be rebuilt through
 * several kinds in turn. Instances hold only their final kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Single-argument functions selected by {@link #kind}: node predicates, bound readers
 * and restorers that rebuild values from their saved list form.
 */
public final class SaverKind extends LambdaBase implements UnaryFunction {

    /**
     * Kinds 0 to 3 read one bound of a BoundedNode: 0 left, 1 top, 2 bottom, 3 right. So
     * FLOAT_COMPONENT_D yields the bottom and FLOAT_COMPONENT_C the right.
     */
    public static final SaverKind FLOAT_COMPONENT_A = new SaverKind(0);
    public static final SaverKind FLOAT_COMPONENT_B = new SaverKind(1);
    public static final SaverKind FLOAT_COMPONENT_D = new SaverKind(2);
    public static final SaverKind FLOAT_COMPONENT_C = new SaverKind(3);
    /**
     * Kinds 4, 5, 8, 11, 12 and 13 are node tests answered by matchesNode; 6 and 7 read an
     * AxisRange; 9 wraps its argument; 10 returns Unit.
     */
    public static final SaverKind NODE_HAS_FLAG = new SaverKind(4);
    public static final SaverKind NODE_IS_ATTACHED = new SaverKind(5);
    public static final SaverKind FLOAT_SIZE_B = new SaverKind(6);
    public static final SaverKind FLOAT_SIZE_D = new SaverKind(7);
    public static final SaverKind NODE_FOCUS_FLAG = new SaverKind(8);
    public static final SaverKind ANY_PASSTHROUGH = new SaverKind(9);
    public static final SaverKind UNIT_CONSUMER = new SaverKind(10);
    public static final SaverKind NODE_FLAG_C = new SaverKind(11);
    public static final SaverKind NODE_FLAG_D = new SaverKind(12);
    public static final SaverKind NODE_FLAG_E = new SaverKind(13);

    /**
     * Kinds 14 to 29 restore values. The kind, not the constant name, picks the result type: for
     * example, TEXT_STYLE_FULL (24) builds a ShadowValue and OFFSET_SAVER (27) builds a
     * TransformValue.
     */
    public static final SaverKind TEXT_STYLE_SAVER = new SaverKind(14);
    public static final SaverKind TEXT_RUN_SAVER = new SaverKind(15);
    public static final SaverKind PARAGRAPH_SAVER = new SaverKind(16);
    public static final SaverKind DP_SAVER = new SaverKind(17);
    public static final SaverKind COLOR_SAVER = new SaverKind(18);
    public static final SaverKind FONT_WEIGHT_SAVER = new SaverKind(19);
    public static final SaverKind SPAN_LIST_SAVER = new SaverKind(20);
    public static final SaverKind FONT_FAMILY_SAVER = new SaverKind(21);
    public static final SaverKind TEXT_RANGE_SAVER = new SaverKind(22);
    public static final SaverKind SPAN_STYLE_SAVER = new SaverKind(23);
    public static final SaverKind TEXT_STYLE_FULL = new SaverKind(24);
    public static final SaverKind PARAGRAPH_STYLE_SAVER = new SaverKind(25);
    public static final SaverKind UNIT_SAVER = new SaverKind(26);
    public static final SaverKind OFFSET_SAVER = new SaverKind(27);
    public static final SaverKind SIZE_SAVER = new SaverKind(28);
    public static final SaverKind TEXT_UNIT_SAVER = new SaverKind(29);

    /**
     * Fixed at construction. Every method branches on it, and a kind that no case names falls to
     * that method's default.
     */
    public final int kind;

    public SaverKind(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Kinds 4, 11 and 12 require semantics info that merges descendants, and 8 also needs
     * FILTER_KEY. Kind 5 and any other kind, including 13, share the node.y.d(8) test.
     */
    public final Boolean matchesNode(androidx.compose.ui.node.a node) {
        switch (kind) {
            case 4:
                Intrinsics.checkNotNullParameter(node, "it");
                SemanticsInfo info = node.o();
                return info != null && info.mergesDescendants;

            case 8:
                Intrinsics.checkNotNullParameter(node, "it");
                SemanticsInfo focusInfo = node.o();
                // For kind 8, contains is reached only when the info is non-null and merges
                // descendants.
                return (focusInfo != null && focusInfo.mergesDescendants) && focusInfo.contains(SemanticsKeys.FILTER_KEY);

            case 5:
                Intrinsics.checkNotNullParameter(node, "it");
                return node.y.d(8);

            case 11:
                Intrinsics.checkNotNullParameter(node, "it");
                SemanticsInfo info2 = node.o();
                return info2 != null && info2.mergesDescendants;

            case 12:
                Intrinsics.checkNotNullParameter(node, "it");
                SemanticsInfo info3 = node.o();
                return info3 != null && info3.mergesDescendants;

            default:
                Intrinsics.checkNotNullParameter(node, "it");
                return node.y.d(8);
        }
    }

    /**
     * Kind 6 returns the range's value, and every other kind (7 in practice) returns its maxValue.
     * The range must be an AxisRange or the cast fails.
     */
    public final Float extractFloat(RangeHolder p0) {
        switch (kind) {
            case 6:
                Intrinsics.checkNotNullParameter(p0, "it");
                return ((AxisRange) p0.range).value;

            default:
                Intrinsics.checkNotNullParameter(p0, "it");
                return ((AxisRange) p0.range).maxValue;
        }
    }

    /**
     * Kinds 0, 1 and 2 return left, top and bottom; kind 3 and any other unlisted kind return
     * right.
     */
    public final Float extractComponent(BoundedNode p0) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(p0, "it");
                return p0.bounds().left;

            case 1:
                Intrinsics.checkNotNullParameter(p0, "it");
                return p0.bounds().top;

            case 2:
                Intrinsics.checkNotNullParameter(p0, "it");
                return p0.bounds().bottom;

            default:
                Intrinsics.checkNotNullParameter(p0, "it");
                return p0.bounds().right;
        }
    }

    @SuppressWarnings({"unchecked", "UNCHECKED_CAST"})
    @Override
    public final Object invoke(Object p0) {
        int i = kind;
        switch (i) {
            case 0:
                return extractComponent((BoundedNode) p0);
            case 1:
                return extractComponent((BoundedNode) p0);
            case 2:
                return extractComponent((BoundedNode) p0);
            case 3:
                return extractComponent((BoundedNode) p0);
            case 4:
                return matchesNode((androidx.compose.ui.node.a) p0);
            case 5:
                return matchesNode((androidx.compose.ui.node.a) p0);
            case 6:
                return extractFloat((RangeHolder) p0);
            case 7:
                return extractFloat((RangeHolder) p0);
            case 8:
                return matchesNode((androidx.compose.ui.node.a) p0);
            case 9:
                // Kind 9 rejects a null argument before wrapping it.
                Intrinsics.checkNotNullParameter(p0, "it");
                return SaveableValues.wrap(p0);
            case 10:
                // Kind 10 checks the argument with TypeChecks and a non-null check, then returns
                // Unit, so it has no result of its own.
                TypeChecks.verify(p0);
                Intrinsics.checkNotNullParameter(p0, "$this$null");
                return Unit.INSTANCE;
            case 11:
                return matchesNode((androidx.compose.ui.node.a) p0);
            case 12:
                return matchesNode((androidx.compose.ui.node.a) p0);
            case 13:
                return matchesNode((androidx.compose.ui.node.a) p0);
            case 14: {
                // The saved form is [text, span list, paragraph list, placeholder list].
                // Throughout invoke, a saved slot holding null or Boolean.FALSE means absent and
                // yields null; anything else goes through the nested saver's restore.
                Intrinsics.checkNotNullParameter(p0, "it");
                List list = (List) p0;
                Object value = list.get(1);
                StateSaver annotationsSaver = StateSavers.ANNOTATIONS;
                List spanStyles = !Intrinsics.areEqual(value, Boolean.FALSE) && value != null ? (List) annotationsSaver.restore.invoke(value) : null;

                Object value2 = list.get(2);
                // Index 2 uses the same ANNOTATIONS saver as indices 1 and 3.
                List paragraphStyles = !Intrinsics.areEqual(value2, Boolean.FALSE) && value2 != null ? (List) annotationsSaver.restore.invoke(value2) : null;

                Object value3 = list.get(0);
                Object obj = value3;
                // The text is required; a null at index 0 throws.
                Intrinsics.checkNotNull(obj);
                String text = (String) obj;
                // Empty span and paragraph lists collapse to null, so a restored [] at index 1
                // becomes null. The placeholder list at index 3 is passed as restored, even when
                // empty.
                List list2 = spanStyles != null ? ((Collection) spanStyles).isEmpty() ? null : spanStyles : null;
                List list3 = paragraphStyles != null ? ((Collection) paragraphStyles).isEmpty() ? null : paragraphStyles : null;

                Object value4 = list.get(3);
                List placeHolders = !Intrinsics.areEqual(value4, Boolean.FALSE) && value4 != null ? (List) annotationsSaver.restore.invoke(value4) : null;

                return new StyledText(text, list2, list3, placeHolders);
            }

            case 15: {
                Intrinsics.checkNotNullParameter(p0, "it");
                List list = (List) p0;
                List result = new ArrayList(list.size());

                // Entries are restored in order with the RANGE saver. An absent entry throws at
                // checkNotNull rather than leaving a null in the result.
                for (Object obj : list) {
                    StateSaver rangeSaver = StateSavers.RANGE;
                    StyledRange textAnnotatedStringSpan = !Intrinsics.areEqual(obj, Boolean.FALSE) && obj != null ? (StyledRange) rangeSaver.restore.invoke(obj) : null;
                    Intrinsics.checkNotNull(textAnnotatedStringSpan);
                    result.add(textAnnotatedStringSpan);
                }

                return result;
            }

            case 16: {
                // The saved form is [style kind, payload, int, int, tag string]. Indices 0, 2, 3
                // and 4 are read and null-checked before the payload, so a malformed tail fails
                // before any nested restore runs.
                Intrinsics.checkNotNullParameter(p0, "it");
                List list = (List) p0;
                Object obj1 = list.get(0);
                Intrinsics.checkNotNull(obj1);
                StyleKind horizontalAlignment = (StyleKind) obj1;

                Object obj2 = list.get(2);
                Intrinsics.checkNotNull(obj2);
                int intValue = ((Integer) obj2).intValue();

                Object obj3 = list.get(3);
                Intrinsics.checkNotNull(obj3);
                int intValue2 = ((Integer) obj3).intValue();

                Object obj4 = list.get(4);
                Intrinsics.checkNotNull(obj4);
                String lineBreakSmr = (String) obj4;

                // The ordinal picks how index 1 is restored: 0 block style, 1 run style, 2
                // verbatim mark, 3 URL mark, 4 a plain required string. The two ints go to
                // StyledRange in their saved order.
                switch (horizontalAlignment.ordinal()) {
                    case 0: {
                        Object obj5 = list.get(1);
                        StateSaver blockSaver = StateSavers.BLOCK_STYLE;
                        BlockStyle valueOf = !Intrinsics.areEqual(obj5, Boolean.FALSE) && obj5 != null ? (BlockStyle) blockSaver.restore.invoke(obj5) : null;

                        // A null or FALSE payload for ordinals 0 to 3 throws here rather than
                        // building a range without a style.
                        Intrinsics.checkNotNull(valueOf);
                        return new StyledRange(valueOf, lineBreakSmr, intValue, intValue2);
                    }

                    case 1: {
                        Object obj5 = list.get(1);
                        StateSaver runSaver = StateSavers.RUN_STYLE;
                        RunStyle runStyle = !Intrinsics.areEqual(obj5, Boolean.FALSE) && obj5 != null ? (RunStyle) runSaver.restore.invoke(obj5) : null;

                        Intrinsics.checkNotNull(runStyle);
                        return new StyledRange(runStyle, lineBreakSmr, intValue, intValue2);
                    }

                    case 2: {
                        Object obj5 = list.get(1);
                        StateSaver verbatimSaver = StateSavers.VERBATIM_MARK;
                        VerbatimMark spanStyle = !Intrinsics.areEqual(obj5, Boolean.FALSE) && obj5 != null ? (VerbatimMark) verbatimSaver.restore.invoke(obj5) : null;

                        Intrinsics.checkNotNull(spanStyle);
                        return new StyledRange(spanStyle, lineBreakSmr, intValue, intValue2);
                    }

                    case 3: {
                        Object obj5 = list.get(1);
                        StateSaver urlSaver = StateSavers.URL_MARK;
                        UrlMark urlMark = !Intrinsics.areEqual(obj5, Boolean.FALSE) && obj5 != null ? (UrlMark) urlSaver.restore.invoke(obj5) : null;

                        Intrinsics.checkNotNull(urlMark);
                        return new StyledRange(urlMark, lineBreakSmr, intValue, intValue2);
                    }

                    case 4: {
                        Object obj5 = list.get(1);
                        Intrinsics.checkNotNull(obj5);
                        String annotation = (String) obj5;
                        return new StyledRange(annotation, lineBreakSmr, intValue, intValue2);
                    }

                    // Ordinals above 4 have no payload form and throw UnmatchedBranchException.
                    default:
                        throw new UnmatchedBranchException();
                }
            }

            case 17: {
                Intrinsics.checkNotNullParameter(p0, "it");
                // Kinds 17, 19 and 26 unbox one saved Float or Integer into their value type, and
                // throw on null.
                return new ShiftAmount(((Float) p0).floatValue());
            }

            case 18: {
                Intrinsics.checkNotNullParameter(p0, "it");
                // Kind 18 passes the PackedLong's bits into the ColorValue unchanged.
                return new ColorValue(((PackedLong) p0).bits);
            }

            case 19: {
                Intrinsics.checkNotNullParameter(p0, "it");
                return new WeightValue(((Integer) p0).intValue());
            }

            case 20: {
                Intrinsics.checkNotNullParameter(p0, "it");
                List list = (List) p0;

                List result = new ArrayList(list.size());
                // Each saved entry is restored with LOCALE_ENTRY; here null is tested first, but
                // absence is handled the same way. The entries are wrapped into one LocaleGroup in
                // saved order.
                for (Object obj : list) {
                    StateSaver localeSaver = StateSavers.LOCALE_ENTRY;
                    LocaleEntry entry = obj != null && !Intrinsics.areEqual(obj, Boolean.FALSE) ? (LocaleEntry) localeSaver.restore.invoke(obj) : null;

                    Intrinsics.checkNotNull(entry);
                    result.add(entry);
                }

                return new LocaleGroup(result);
            }

            case 21: {
                Intrinsics.checkNotNullParameter(p0, "it");
                // Kind 21 parses a saved String with LocaleParser and wraps the handle; a
                // non-String argument fails the cast.
                LocaleHandle fontFamily = LocaleParser.INSTANCE.parse((String) p0);
                return new LocaleEntry(fontFamily);
            }

            case 22: {
                Intrinsics.checkNotNullParameter(p0, "it");
                float intValue4;
                float intValue3;
                // Boolean.FALSE is checked before the List cast and stands for the unspecified
                // offset. Otherwise two floats are packed into one long: saved [1.5, 2.0] becomes
                // packFloats(1.5f, 2.0f).
                if (Intrinsics.areEqual(p0, Boolean.FALSE)) {
                    long j = OffsetValue.UNSPECIFIED;
                    return new OffsetValue(j);
                }

                List list = (List) p0;

                Object obj1 = list.get(0);
                Intrinsics.checkNotNull(obj1);
                intValue3 = ((Float) obj1).floatValue();

                Object obj2 = list.get(1);
                Intrinsics.checkNotNull(obj2);
                intValue4 = ((Float) obj2).floatValue();

                long rangeAlignment = Packing.packFloats(intValue3, intValue4);
                return new OffsetValue(rangeAlignment);
            }

            case 23: {
                Intrinsics.checkNotNullParameter(p0, "it");
                List list = (List) p0;

                // The saved form is [AlignValue, DirectionValue, unit size, indent]. The first two
                // are cast without a null check, so a null there is passed on; the unit size is
                // required and the indent is optional.
                Object obj1 = list.get(0);
                AlignValue spanStyleFull = (AlignValue) obj1;

                obj1 = list.get(1);
                DirectionValue horizontalAlignment = (DirectionValue) obj1;

                Object obj2 = list.get(2);
                StateSaver unitSaver = StateSavers.UNIT_SIZE;
                UnitSize unitSize = !Intrinsics.areEqual(obj2, Boolean.FALSE) && obj2 != null ? (UnitSize) unitSaver.restore.invoke(obj2) : null;
                Intrinsics.checkNotNull(unitSize);
                // Only the packed long of the restored unit size is kept.
                long v = unitSize.packed;

                Object obj3 = list.get(3);
                StateSaver indentSaver = StateSavers.INDENT;
                IndentValue spanStyle = !Intrinsics.areEqual(obj3, Boolean.FALSE) && obj3 != null ? (IndentValue) indentSaver.restore.invoke(obj3) : null;

                // Only the first four constructor arguments come from the saved list; the others
                // are null, and the final int is passed as written.
                return new BlockStyle(spanStyleFull, horizontalAlignment, v, spanStyle, null, null, null, null, 496);
            }

            case 24: {
                Intrinsics.checkNotNullParameter(p0, "it");
                List list = (List) p0;

                // The saved form is [color, offset, float], and all three are required.
                Object obj1 = list.get(0);
                StateSaver colorSaver = StateSavers.COLOR;
                ColorValue color = !Intrinsics.areEqual(obj1, Boolean.FALSE) && obj1 != null ? (ColorValue) colorSaver.restore.invoke(obj1) : null;
                Intrinsics.checkNotNull(color);
                // The ShadowValue receives packed longs, not the ColorValue and OffsetValue
                // objects.
                long v = color.packed;

                Object obj2 = list.get(1);
                StateSaver offsetSaver = StateSavers.OFFSET;
                OffsetValue offset = !Intrinsics.areEqual(obj2, Boolean.FALSE) && obj2 != null ? (OffsetValue) offsetSaver.restore.invoke(obj2) : null;
                Intrinsics.checkNotNull(offset);
                long v2 = offset.packed;

                Object obj3 = list.get(2);
                Object obj4 = obj3;
                Intrinsics.checkNotNull(obj4);
                float v3 = ((Float) obj4).floatValue();

                return new ShadowValue(v, v2, v3);
            }

            case 25: {
                Intrinsics.checkNotNullParameter(p0, "it");
                List list = (List) p0;

                // Reads indices 0 to 4 and 6 to 13, so the list needs at least 14 entries. Index 5
                // is never read, and the constructor gets null in that position.
                Object obj1 = list.get(0);
                StateSaver colorSaver = StateSavers.COLOR;
                ColorValue color = !Intrinsics.areEqual(obj1, Boolean.FALSE) && obj1 != null ? (ColorValue) colorSaver.restore.invoke(obj1) : null;
                // The color at index 0, the sizes at indices 1 and 7, and the background at index
                // 11 are required and throw when absent. The other restored fields may stay null.
                Intrinsics.checkNotNull(color);
                long v = color.packed;

                obj1 = list.get(1);
                StateSaver unitSaver = StateSavers.UNIT_SIZE;
                UnitSize size = !Intrinsics.areEqual(obj1, Boolean.FALSE) && obj1 != null ? (UnitSize) unitSaver.restore.invoke(obj1) : null;
                Intrinsics.checkNotNull(size);
                long v2 = size.packed;

                obj1 = list.get(2);
                StateSaver weightSaver = StateSavers.WEIGHT;
                WeightValue lineHeightSmr = !Intrinsics.areEqual(obj1, Boolean.FALSE) && obj1 != null ? (WeightValue) weightSaver.restore.invoke(obj1) : null;

                Object obj5 = list.get(3);
                // Indices 3, 4 and 6 are cast directly rather than restored, so only null means
                // absent there.
                SlantValue slant = obj5 != null ? (SlantValue) obj5 : null;

                Object obj6 = list.get(4);
                SynthesisValue synthesis = obj6 != null ? (SynthesisValue) obj6 : null;

                Object obj7 = list.get(6);
                String settings = obj7 != null ? (String) obj7 : null;

                obj1 = list.get(7);
                UnitSize size2 = !Intrinsics.areEqual(obj1, Boolean.FALSE) && obj1 != null ? (UnitSize) unitSaver.restore.invoke(obj1) : null;
                Intrinsics.checkNotNull(size2);
                long v3 = size2.packed;

                obj1 = list.get(8);
                StateSaver shiftSaver = StateSavers.SHIFT;
                ShiftAmount textIndentSmr = !Intrinsics.areEqual(obj1, Boolean.FALSE) && obj1 != null ? (ShiftAmount) shiftSaver.restore.invoke(obj1) : null;

                obj1 = list.get(9);
                StateSaver transformSaver = StateSavers.TRANSFORM;
                TransformValue platformTextStyleSmr = !Intrinsics.areEqual(obj1, Boolean.FALSE) && obj1 != null ? (TransformValue) transformSaver.restore.invoke(obj1) : null;

                obj1 = list.get(10);
                StateSaver localeGroupSaver = StateSavers.LOCALE_GROUP;
                LocaleGroup lineBreakSmr = !Intrinsics.areEqual(obj1, Boolean.FALSE) && obj1 != null ? (LocaleGroup) localeGroupSaver.restore.invoke(obj1) : null;

                obj1 = list.get(11);
                // Index 11 reuses the COLOR saver from index 0.
                ColorValue background = !Intrinsics.areEqual(obj1, Boolean.FALSE) && obj1 != null ? (ColorValue) colorSaver.restore.invoke(obj1) : null;
                Intrinsics.checkNotNull(background);
                long v4 = background.packed;

                obj1 = list.get(12);
                StateSaver decorationSaver = StateSavers.DECORATION;
                DecorationValue decoration = !Intrinsics.areEqual(obj1, Boolean.FALSE) && obj1 != null ? (DecorationValue) decorationSaver.restore.invoke(obj1) : null;

                obj1 = list.get(13);
                StateSaver shadowSaver = StateSavers.SHADOW;
                ShadowValue topSmr = !Intrinsics.areEqual(obj1, Boolean.FALSE) && obj1 != null ? (ShadowValue) shadowSaver.restore.invoke(obj1) : null;

                // Restored values are passed in saved order; the index 5 slot and the
                // second-to-last argument are null, and the final int is passed as written.
                return new RunStyle(v, v2, lineHeightSmr, slant, synthesis, null, settings, v3, textIndentSmr, platformTextStyleSmr, lineBreakSmr, v4, decoration, topSmr, null, 49184);
            }

            case 26: {
                Intrinsics.checkNotNullParameter(p0, "it");
                // Kind 26 unboxes a saved Integer into a DecorationValue.
                return new DecorationValue(((Integer) p0).intValue());
            }

            case 27: {
                Intrinsics.checkNotNullParameter(p0, "it");
                List list = (List) p0;

                // Both entries are read as Number, so any boxed numeric type is accepted: saved
                // [2, 0.5] gives the floats 2.0 and 0.5.
                return new TransformValue(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue());
            }

            case 28: {
                Intrinsics.checkNotNullParameter(p0, "it");
                List list = (List) p0;

                // Both sizes are required and restored with UNIT_SIZE. The packed longs are read
                // index 1 first but passed to IndentValue with index 0 first.
                Object obj1 = list.get(0);
                StateSaver sizeSmr = StateSavers.UNIT_SIZE;
                UnitSize startSize = !Intrinsics.areEqual(obj1, Boolean.FALSE) && obj1 != null ? (UnitSize) sizeSmr.restore.invoke(obj1) : null;
                Intrinsics.checkNotNull(startSize);

                Object obj2 = list.get(1);
                StateSaver sizeSmr2 = StateSavers.UNIT_SIZE;
                UnitSize endSize = !Intrinsics.areEqual(obj2, Boolean.FALSE) && obj2 != null ? (UnitSize) sizeSmr2.restore.invoke(obj2) : null;
                Intrinsics.checkNotNull(endSize);

                long v2 = endSize.packed;
                long v = startSize.packed;
                return new IndentValue(v, v2);
            }

            default: {
                // Kind 29 and any other unmatched kind read two required Integers and pack them
                // into one long: [3, 7] becomes packInts(3, 7) inside a RangeValue.
                Intrinsics.checkNotNullParameter(p0, "it");
                List list = (List) p0;

                Object obj1 = list.get(0);
                Object obj2 = obj1;
                Intrinsics.checkNotNull(obj2);
                int start = ((Integer) obj2).intValue();

                Object obj3 = list.get(1);
                Object obj4 = obj3;
                Intrinsics.checkNotNull(obj4);
                int end = ((Integer) obj4).intValue();

                long w = Packing.packInts(start, end);
                return new RangeValue(w);
            }
        }
    }
}
