/*
 * Splits runs of fixed-size samples into table entries. Each run has its own byte position. An
 * entry holds at most 8192 / sampleSize samples. A first pass counts the entries so every array
 * can be sized exactly. A second pass fills in each entry's offset, size, start timestamp and
 * flag, and it also tracks the total byte count, the largest entry and a running timestamp. That
 * timestamp ends up as the duration.
 */
package media.sampling;

import media.util.TimeFormatter;

abstract class SampleTableBuilder {
    public static SampleTable build(
            int sampleSize, long[] chunkPositions, int[] chunkSampleCounts, long sampleDurationUs) {
        // Integer division: with sampleSize 4 an entry holds up to 2048 samples, or 8192 bytes.
        int samplesPerChunkCount = 8192 / sampleSize;

        int chunkCount = 0;
        for (int chunkSampleCount : chunkSampleCounts) {
            // This count must equal the number of entries the fill loop produces. A run of 5000
            // samples at 2048 per entry needs 3.
            chunkCount += TimeFormatter.divideCeil(chunkSampleCount, samplesPerChunkCount);
        }

        long[] offsets = new long[chunkCount];
        int[] sizes = new int[chunkCount];
        long[] timestamps = new long[chunkCount];
        int[] flags = new int[chunkCount];

        long totalSize = 0;
        int maximumSize = 0;
        long timestampTimeUs = 0;
        int index = 0;

        for (int i = 0; i < chunkSampleCounts.length; i++) {
            int remainingSamplesInChunk = chunkSampleCounts[i];
            long pos = chunkPositions[i];

            while (remainingSamplesInChunk > 0) {
                // The last entry of a run takes the remainder: 5000 samples at 2048 per entry
                // gives 2048, 2048 and 904.
                int numberOfSamplesInChunk = Math.min(samplesPerChunkCount, remainingSamplesInChunk);
                offsets[index] = pos;
                sizes[index] = sampleSize * numberOfSamplesInChunk;
                totalSize += sizes[index];
                maximumSize = Math.max(maximumSize, sizes[index]);
                timestamps[index] = timestampTimeUs;
                flags[index] = 1;
                // Entries inside one run are contiguous, so the next one starts right after this
                // entry's bytes; each new run restarts at its own position.
                pos += sizes[index];
                // Timestamps run on across run boundaries. The int sample count widens to long
                // here because sampleDurationUs is long.
                timestampTimeUs += numberOfSamplesInChunk * sampleDurationUs;
                remainingSamplesInChunk -= numberOfSamplesInChunk;
                index++;
            }
        }

        // After the loops this equals the total sample count times sampleDurationUs.
        long durationUs = timestampTimeUs;
        return new SampleTable(offsets, sizes, maximumSize, timestamps, flags, durationUs, totalSize);
    }

    /**
     * Parallel arrays indexed by entry plus aggregate values. The arrays are stored as passed, and
     * only build creates instances because the constructor is private.
     */
    public static final class SampleTable {
        public final long[] offsets;
        public final int[] sizes;
        public final int maximumSize;
        public final long[] timestamps;
        public final int[] flags;
        public final long durationUs;
        public final long totalSize;

        private SampleTable(
                long[] offsets,
                int[] sizes,
                int maximumSize,
                long[] timestamps,
                int[] flags,
                long durationUs,
                long totalSize) {
            this.offsets = offsets;
            this.sizes = sizes;
            this.maximumSize = maximumSize;
            this.timestamps = timestamps;
            this.flags = flags;
            this.durationUs = durationUs;
            this.totalSize = totalSize;
        }
    }
}
