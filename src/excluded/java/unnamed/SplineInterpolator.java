/*
 * Evaluates a keyframed animation of vectors over a duration in milliseconds. timeStamps holds
 * keyframe times in ascending order, as findIndex's binary search needs, and keyframeMap maps a
 * time to its Keyframe value and easing. getValueAtTime clamps the play time and returns exact
 * keyframes or the ends directly. Otherwise it evaluates SplineCurve arc segments, or blends the
 * two bracketing keyframes with eased linear interpolation. updateSpline prepares the state both
 * getters read. startVector and endVector are created once and returned by every call, so each
 * result is overwritten by the next call.
 */
package unnamed;

public final class SplineInterpolator implements VectorAnimation {
    /**
     * Keyframe times in seconds, filled on the first updateSpline call.
     */
    public float[] timeSeconds;
    /**
     * Scratch arrays sized to the even-rounded dimension when a spline is built; the getters fill
     * them, then copy them into the result vectors.
     */
    public float[] valuesBuffer;
    public float[] velocityBuffer;
    /**
     * Compared by identity with SplineDefaults.EMPTY_SPLINE to choose between the spline path and
     * the keyframe-blend path.
     */
    public SplineCurve spline;
    public int[] intValues;
    /**
     * startVector carries values and endVector carries velocities; both are reused across calls.
     */
    public ValueVector startVector;
    public ValueVector endVector;
    /**
     * The vectors the current spline was built for, kept so an unchanged pair skips a rebuild.
     */
    public ValueVector lastStart;
    public ValueVector lastEnd;
    public final IntList timeStamps;
    public final IntMap keyframeMap;
    public final int duration;
    public final ShapeModel easing;
    
    public SplineInterpolator(final IntList timeStamps, final IntMap keyframeMap, final int duration, final ShapeModel easing) {
        this.timeStamps = timeStamps;
        this.keyframeMap = keyframeMap;
        this.duration = duration;
        this.easing = easing;
        this.intValues = SplineDefaults.EMPTY_INT_ARRAY;
        final float[] empty = SplineDefaults.EMPTY_FLOAT_ARRAY;
        this.timeSeconds = empty;
        this.valuesBuffer = empty;
        this.velocityBuffer = empty;
        this.spline = SplineDefaults.EMPTY_SPLINE;
    }
    
    @Override
    public final boolean isDiscrete() {
        return false;
    }
    
    /**
     * Returns the index of time in timeStamps, or of the last timestamp before it. With [0, 100,
     * 300], time 100 gives 1. Time 150 ends with low 2 and insertion point -3, and returns 1. A
     * time below the first entry leaves low 0 and returns -1. An empty list is reported and gives
     * 0.
     */
    public final int findIndex(final int time) {
        final int size = this.timeStamps.size;
        if (size <= 0) {
            ErrorReporter.reportInvalid("");
            return 0;
        }
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // Addition binds before >>>, so this is (low + high) >>> 1; the unsigned shift keeps
            // the midpoint right even if the sum overflows int.
            final int middle = low + high >>> 1;
            final int value = this.timeStamps.content[middle];
            if (value < time) {
                low = middle + 1;
            }
            else {
                // value is already known not to be below time, so this means an exact match.
                if (value <= time) {
                    return middle;
                }
                high = middle - 1;
            }
        }
        // Builds the usual negative insertion point, so below it insertionPoint + 2 equals -(low -
        // 1).
        final int insertionPoint = -(low + 1);
        // Not found: use the keyframe just before the insertion point
        if (insertionPoint < -1) {
            return -(insertionPoint + 2);
        }
        return insertionPoint;
    }
    
    /**
     * Returns seconds along the timeline, or with asFraction the eased progress inside the current
     * interval. From the last index on, and when time equals the interval start, it returns plain
     * seconds even if asFraction is set. Example: interval 100 to 300, time 150, identity easing:
     * progress 0.25, and seconds are (200 × 0.25 + 100) / 1000 = 0.15.
     */
    public final float computeFraction(final int index, final int time, final boolean asFraction) {
        if (index >= this.timeStamps.size - 1) {
            return time / 1000.0f;
        }
        final int start = this.timeStamps.get(index);
        final int next = this.timeStamps.get(index + 1);
        if (time == start) {
            return start / 1000.0f;
        }
        final int span = next - start;
        final Keyframe keyframe = (Keyframe)this.keyframeMap.get(start);
        ShapeModel shapeModel;
        // The easing of the interval's start keyframe wins; the instance easing is the fallback.
        if (keyframe == null || (shapeModel = keyframe.easing) == null) {
            shapeModel = this.easing;
        }
        final float fraction = shapeModel.transform((time - start) / (float)span);
        if (asFraction) {
            return fraction;
        }
        return (span * fraction + start) / 1000.0f;
    }
    
    /**
     * On first use, creates the result vectors, timeSeconds and intValues. It rebuilds the curve
     * from one point per timestamp only when a non-empty spline is present and the start or end
     * vector differs from the last build.
     */
    public final void updateSpline(final ValueVector lastStart, final ValueVector lastEnd, final ValueVector velocity) {
        final SplineCurve spline = this.spline;
        final SplineCurve empty = SplineDefaults.EMPTY_SPLINE;
        final boolean hasSpline = spline != empty;
        // A null startVector marks first use; the arrays are sized from timeStamps as it is at
        // that moment.
        if (this.startVector == null) {
            this.startVector = lastStart.newVector();
            // endVector takes its shape from the velocity argument, since it will hold velocities.
            this.endVector = velocity.newVector();
            final int size = this.timeStamps.size;
            final float[] timeSeconds = new float[size];
            for (int j = 0; j < size; ++j) {
                timeSeconds[j] = this.timeStamps.get(j) / 1000.0f;
            }
            this.timeSeconds = timeSeconds;
            final int size2 = this.timeStamps.size;
            final int[] intValues = new int[size2];
            for (int k = 0; k < size2; ++k) {
                final Keyframe keyframe = (Keyframe)this.keyframeMap.get(this.timeStamps.get(k));
                // Every entry is 0; the fetched keyframe does not change it.
                intValues[k] = 0;
            }
            this.intValues = intValues;
        }
        if (hasSpline) {
            // Equality.areEqual compares the new vectors with the ones the current spline was
            // built for.
            if (this.spline != empty && Equality.areEqual(this.lastStart, lastStart) && Equality.areEqual(this.lastEnd, lastEnd)) {
                return;
            }
            this.lastStart = lastStart;
            this.lastEnd = lastEnd;
            // The dimension is rounded up to even because segments are read in x/y pairs: size 3
            // gives padding 1 and dimension 4.
            final int padding = lastStart.size() % 2;
            final int dimension = lastStart.size() + padding;
            this.valuesBuffer = new float[dimension];
            this.velocityBuffer = new float[dimension];
            final float[][] points = new float[this.timeStamps.size][];
            for (int count = points.length, l = 0; l < count; ++l) {
                final int value = this.timeStamps.get(l);
                final Keyframe keyframe = (Keyframe)this.keyframeMap.get(value);
                float[] point;
                // A timestamp without a keyframe takes its point from the start vector at time 0,
                // or from the end vector at the duration.
                if (value == 0 && keyframe == null) {
                    point = new float[dimension];
                    for (int n = 0; n < dimension; ++n) {
                        point[n] = lastStart.get(n);
                    }
                }
                else if (value == this.duration && keyframe == null) {
                    point = new float[dimension];
                    for (int n = 0; n < dimension; ++n) {
                        point[n] = lastEnd.get(n);
                    }
                }
                else {
                    // A null check: any other timestamp without a keyframe throws
                    // NullPointerException here.
                    keyframe.getClass();
                    final ValueVector keyframeValue = keyframe.value;
                    point = new float[dimension];
                    for (int n = 0; n < dimension; ++n) {
                        point[n] = keyframeValue.get(n);
                    }
                }
                points[l] = point;
            }
            // The new curve is stored, and later calls compare it against
            // SplineDefaults.EMPTY_SPLINE.
            this.spline = new SplineCurve(this.intValues, this.timeSeconds, points);
        }
    }
    
    @Override
    public final ValueVector getVelocityAtTime(final long playTimeNanos, final ValueVector initialValue, final ValueVector targetValue, final ValueVector initialVelocity) {
        // Nanoseconds become whole milliseconds and are clamped to [0, duration]; for example,
        // 2,500,000 ns becomes 2 ms.
        long playTimeMillis = playTimeNanos / 1000000L;
        final int[] emptyModes = SplineDefaults.EMPTY_INT_ARRAY;
        long clampedTime = this.duration;
        if (playTimeMillis < 0L) {
            playTimeMillis = 0L;
        }
        if (playTimeMillis <= clampedTime) {
            clampedTime = playTimeMillis;
        }
        // This can only happen with a negative duration, since playTimeMillis was already raised
        // to 0.
        if (clampedTime < 0L) {
            return initialVelocity;
        }
        // Must run before endVector is read, because the first call creates it.
        this.updateSpline(initialValue, targetValue, initialVelocity);
        final ValueVector endVector = this.endVector;
        endVector.getClass();
        if (this.spline != SplineDefaults.EMPTY_SPLINE) {
            final int time = (int)clampedTime;
            // With asFraction false this is seconds, the same unit as the timeSeconds the spline
            // was built from.
            float fraction = this.computeFraction(this.findIndex(time), time, false);
            final float[] velocityBuffer = this.velocityBuffer;
            final ArcSegment[][] segments = (ArcSegment[][])this.spline.segments;
            final float start = segments[0][0].startTime;
            // Clamp the fraction into the spline's time range
            float clampedFraction = segments[segments.length - 1][0].endTime;
            if (fraction < start) {
                fraction = start;
            }
            if (!(fraction > clampedFraction)) {
                clampedFraction = fraction;
            }
            final int length = velocityBuffer.length;
            boolean found = false;
            // Each row is scanned over all x/y pairs; a column whose arc ends at or after the time
            // writes its slope, and scanning stops after the first row that wrote anything.
            for (int row = 0; row < segments.length; ++row) {
                int j = 0;
                int column = 0;
                while (j < length - 1) {
                    final ArcSegment arc = segments[row][column];
                    if (clampedFraction <= arc.endTime) {
                        // For a linear arc, baseX and baseY are taken directly as the velocity.
                        if (arc.linear) {
                            velocityBuffer[j] = arc.baseX;
                            velocityBuffer[j + 1] = arc.baseY;
                        }
                        else {
                            arc.setPoint(clampedFraction);
                            velocityBuffer[j] = arc.slopeX();
                            velocityBuffer[j + 1] = arc.slopeY();
                        }
                        found = true;
                    }
                    j += 2;
                    ++column;
                }
                if (found) {
                    break;
                }
            }
            for (int i = 0; i < velocityBuffer.length; ++i) {
                endVector.set(i, velocityBuffer[i]);
            }
            return endVector;
        }
        // Without a spline the velocity comes from two values one millisecond apart
        final ValueVector previous = this.getValueAtTime((clampedTime - 1L) * 1000000L, initialValue, targetValue, initialVelocity);
        // previous is copied into endVector before the second call, because getValueAtTime may
        // return startVector itself, which that call overwrites.
        for (int size = previous.size(), i = 0; i < size; ++i) {
            endVector.set(i, previous.get(i));
        }
        final ValueVector current = this.getValueAtTime(clampedTime * 1000000L, initialValue, targetValue, initialVelocity);
        for (int size = current.size(), i = 0; i < size; ++i) {
            // The difference over one millisecond times 1000 gives units per second: 2.0 then 2.5
            // gives 500. At time 0, both calls clamp to 0 ms, so the velocity is 0.
            endVector.set(i, (current.get(i) - endVector.get(i)) * 1000.0f);
        }
        return endVector;
    }
    
    @Override
    public final int getType() {
        return 0;
    }
    
    @Override
    public final int getDuration() {
        return this.duration;
    }
    
    @Override
    public final ValueVector getValueAtTime(final long playTimeNanos, final ValueVector initialValue, final ValueVector targetValue, final ValueVector initialVelocity) {
        final long playTimeMillis = playTimeNanos / 1000000L;
        final int[] emptyModes = SplineDefaults.EMPTY_INT_ARRAY;
        final int duration = this.duration;
        long limit = duration;
        long clamped;
        if (playTimeMillis < 0L) {
            clamped = 0L;
        }
        else {
            clamped = playTimeMillis;
        }
        if (clamped <= limit) {
            limit = clamped;
        }
        final int time = (int)limit;
        // An exact keyframe hit returns the keyframe's own vector, so a keyframe at 0 or at the
        // duration takes precedence over initialValue or targetValue.
        final Keyframe keyframe = (Keyframe)this.keyframeMap.get(time);
        if (keyframe != null) {
            return keyframe.value;
        }
        // Only times strictly inside (0, duration) go on to interpolation.
        if (time >= duration) {
            return targetValue;
        }
        if (time <= 0) {
            return initialValue;
        }
        this.updateSpline(initialValue, targetValue, initialVelocity);
        final ValueVector startVector = this.startVector;
        startVector.getClass();
        if (this.spline != SplineDefaults.EMPTY_SPLINE) {
            final float fraction = this.computeFraction(this.findIndex(time), time, false);
            final float[] valuesBuffer = this.valuesBuffer;
            final ArcSegment[][] segments = (ArcSegment[][])this.spline.segments;
            int row = segments.length - 1;
            float start = segments[0][0].startTime;
            final float end = segments[row][0].endTime;
            final int length = valuesBuffer.length;
            // Inside the spline's time span the segments are evaluated directly; outside it the
            // value is extrapolated.
            if (!(fraction < start) && !(fraction > end)) {
                boolean found = false;
                for (int r = 0; r < segments.length; ++r) {
                    int j = 0;
                    int column = 0;
                    while (j < length - 1) {
                        final ArcSegment arc = segments[r][column];
                        if (fraction <= arc.endTime) {
                            if (arc.linear) {
                                final float startTime = arc.startTime;
                                final float inverseSpan = arc.inverseSpan;
                                final float startX = arc.startX;
                                valuesBuffer[j] = MiscUtils2.scaleAndOffset(arc.endX, startX, (fraction - startTime) * inverseSpan, startX);
                                final float startY = arc.startY;
                                valuesBuffer[j + 1] = MiscUtils2.scaleAndOffset(arc.endY, startY, (fraction - startTime) * inverseSpan, startY);
                            }
                            else {
                                // setPoint prepares the arc for this time; each axis is then scale
                                // × factor + base.
                                arc.setPoint(fraction);
                                final float baseX = arc.baseX;
                                valuesBuffer[j] = arc.scaleX * arc.factorX + baseX;
                                final float baseY = arc.baseY;
                                valuesBuffer[j + 1] = arc.scaleY * arc.factorY + baseY;
                            }
                            found = true;
                        }
                        j += 2;
                        ++column;
                    }
                    if (found) {
                        break;
                    }
                }
            }
            else {
                // Outside the spline's range: extrapolate from the nearest end
                if (fraction > end) {
                    // row starts as the last row. Past the end, extrapolation begins at the end
                    // time of that row; before the start, it uses row 0 at its start time.
                    start = end;
                }
                else {
                    row = 0;
                }
                // The distance in seconds beyond the boundary: fraction 1.2 with end 1.0 gives
                // 0.2, which multiplies the boundary slope.
                final float offset = fraction - start;
                int j = 0;
                int column = 0;
                while (j < length - 1) {
                    final ArcSegment arc = segments[row][column];
                    final boolean linear = arc.linear;
                    final float baseY = arc.baseY;
                    final float baseX = arc.baseX;
                    if (linear) {
                        final float startTime = arc.startTime;
                        final float inverseSpan = arc.inverseSpan;
                        final float startX = arc.startX;
                        valuesBuffer[j] = baseX * offset + MiscUtils2.scaleAndOffset(arc.endX, startX, (start - startTime) * inverseSpan, startX);
                        final float startY = arc.startY;
                        valuesBuffer[j + 1] = baseY * offset + MiscUtils2.scaleAndOffset(arc.endY, startY, (start - startTime) * inverseSpan, startY);
                    }
                    else {
                        arc.setPoint(start);
                        final float x = arc.scaleX * arc.factorX + baseX;
                        valuesBuffer[j] = arc.slopeX() * offset + x;
                        final float y = arc.scaleY * arc.factorY + baseY;
                        valuesBuffer[j + 1] = arc.slopeY() * offset + y;
                    }
                    j += 2;
                    ++column;
                }
            }
            // Copies the buffer into the shared result vector that is returned below.
            for (int i = 0; i < valuesBuffer.length; ++i) {
                startVector.set(i, valuesBuffer[i]);
            }
        }
        else {
            // Without a spline, the keyframes at index and index + 1 are blended using eased
            // progress.
            final int index = this.findIndex(time);
            final float computeFraction2 = this.computeFraction(index, time, true);
            // A missing or valueless keyframe at either side falls back to initialValue or
            // targetValue.
            ValueVector from = initialValue;
            final Keyframe startKeyframe = (Keyframe)this.keyframeMap.get(this.timeStamps.get(index));
            if (startKeyframe != null) {
                final ValueVector startKeyframeValue = startKeyframe.value;
                if (startKeyframeValue != null) {
                    from = startKeyframeValue;
                }
            }
            final Keyframe endKeyframe = (Keyframe)this.keyframeMap.get(this.timeStamps.get(index + 1));
            ValueVector to;
            if (endKeyframe == null || (to = endKeyframe.value) == null) {
                to = targetValue;
            }
            for (int size = startVector.size(), l = 0; l < size; ++l) {
                final float fromValue = from.get(l);
                // Example: from 10, to 20, progress 0.25 gives 20 × 0.25 + 0.75 × 10 = 12.5.
                startVector.set(l, to.get(l) * computeFraction2 + (1.0f - computeFraction2) * fromValue);
            }
        }
        return startVector;
    }
    
    @Override
    public final ValueVector getValueAtEnd(final ValueVector initialValue, final ValueVector targetValue, final ValueVector initialVelocity) {
        return this.getVelocityAtTime(this.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
    
    @Override
    public final long getDurationNanos(final ValueVector initialValue, final ValueVector targetValue, final ValueVector initialVelocity) {
        return this.getDuration() * 1000000L;
    }
}
