package unnamed;

/**
 * Seek index that maps a requested time to a single byte position by converting the time with
 * timeMapper and passing it, with the start and end offsets and times, to SeekPositionCalculator.
 * It always reports itself seekable.
 */
public final class SeekMapImpl implements SeekIndex {
    public final long durationUs;
    public final long startOffset;
    public final long endOffset;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long firstTimeUs;
    public final TimeConverter timeMapper;

    public SeekMapImpl(TimeConverter timeMapper, long durationUs, long startOffset, long endOffset, long startTimeUs, long endTimeUs) {
        this.timeMapper = timeMapper;
        this.durationUs = durationUs;
        // Not a constructor parameter; every instance keeps 0 here and passes it to the
        // calculator.
        this.firstTimeUs = 0L;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        // The SeekPosition keeps the requested timeUs, not the converted time, alongside the
        // calculated position.
        SeekPosition position = new SeekPosition(timeUs, SeekPositionCalculator.calculate(this.timeMapper.timeUsToTargetTime(timeUs), this.firstTimeUs, this.startOffset, this.endOffset, this.startTimeUs, this.endTimeUs));
        // Both halves of the pair are the same position, so no bracketing points are offered.
        return new SeekPointPair(position, position);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
