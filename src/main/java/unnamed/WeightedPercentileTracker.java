/*
 * Keeps a weight-capped window of weighted float samples and reports the value found at half the
 * total weight. addSample stamps each sample with a running index, appends it and trims weight
 * from the front until the total fits maxWeight. getPercentile reorders the same list with the
 * other comparator and walks the cumulative weights. The two methods share one list and swap its
 * ordering, tracked by sortState, so each sorts only when the other ran last, and removed sample
 * objects are recycled through a small pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class WeightedPercentileTracker {

    public static final SampleComparator indexComparator = new SampleComparator(15);
    public static final SampleComparator weightComparator = new SampleComparator(16);
    /**
     * Holds up to five removed samples for reuse; pooledCount is the number currently held.
     */
    public final WeightedSample[] pool;
    public final ArrayList samples;
    public final int maxWeight;
    public int nextIndex;
    public int pooledCount;
    /**
     * -1 before any sort, 1 when the list is in indexComparator order, 0 when it is in
     * weightComparator order.
     */
    public int sortState;
    /**
     * Sum of the weights in the list; every add and trim step keeps it equal to that sum.
     */
    public int totalWeight;

    public WeightedPercentileTracker(int i) {
        this.maxWeight = i;
        this.pool = new WeightedSample[5];
        this.samples = new ArrayList();
        this.sortState = -1;
    }

    public final void addSample(int weight, float value) {
        int state = this.sortState;
        ArrayList arrayList = this.samples;
        // Restores index order so the front of the list holds the sample that is trimmed first.
        if (state != 1) {
            Collections.sort(arrayList, indexComparator);
            this.sortState = 1;
        }
        WeightedSample sample;
        int pooled = this.pooledCount;
        WeightedSample[] weightedSampleArr = this.pool;
        // Reuses the most recently pooled sample when one exists and overwrites all three of its
        // fields.
        if (pooled > 0) {
            int last = pooled - 1;
            this.pooledCount = last;
            sample = weightedSampleArr[last];
        } else {
            sample = new WeightedSample();
        }
        int index = this.nextIndex;
        this.nextIndex = index + 1;
        sample.index = index;
        sample.weight = weight;
        sample.value = value;
        arrayList.add(sample);
        this.totalWeight += weight;
        // Trim the oldest samples until the total weight fits the limit again.
        while (true) {
            int total = this.totalWeight;
            int max = this.maxWeight;
            if (total <= max) {
                return;
            }
            // Example: maxWeight 10 and total 8, then adding weight 5 gives 13 and excess 3. A
            // front sample of weight 2 is removed (total 11, excess 1), then a front sample of
            // weight 4 shrinks to 3 and the total reaches 10.
            int excess = total - max;
            WeightedSample oldest = (WeightedSample) arrayList.get(0);
            int oldestWeight = oldest.weight;
            if (oldestWeight <= excess) {
                this.totalWeight -= oldestWeight;
                arrayList.remove(0);
                int count = this.pooledCount;
                // Once five samples are pooled, further removed samples are dropped.
                if (count < 5) {
                    this.pooledCount = count + 1;
                    weightedSampleArr[count] = oldest;
                }
            } else {
                // A partial trim keeps the sample but cuts its weight by exactly the excess, so
                // the next check ends the loop.
                oldest.weight = oldestWeight - excess;
                this.totalWeight -= excess;
            }
        }
    }

    public final float getPercentile() {
        int state = this.sortState;
        ArrayList samples = this.samples;
        if (state != 0) {
            Collections.sort(samples, weightComparator);
            this.sortState = 0;
        }
        // Stops at the first sample whose running weight reaches half the total, e.g. weights 2,
        // 3, 5 give target 5 and return the second sample's value.
        float desiredWeight = 0.5F * this.totalWeight;
        int accumulated = 0;
        for (int i = 0; i < samples.size(); i++) {
            WeightedSample sample = (WeightedSample) samples.get(i);
            accumulated += sample.weight;
            if (accumulated >= desiredWeight) {
                return sample.value;
            }
        }
        // An empty list yields NaN; otherwise the last sample's value is returned.
        return samples.isEmpty() ? Float.NaN : ((WeightedSample) samples.get(samples.size() - 1)).value;
    }
}
