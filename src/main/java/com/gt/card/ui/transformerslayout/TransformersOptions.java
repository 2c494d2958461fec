package com.gt.card.ui.transformerslayout;

/**
 * How a TransformersLayout lays its cells out: spanCount columns, and in paging mode pages of
 * lines rows that scroll sideways.
 */
public class TransformersOptions {
    public final int lines;
    public final int spanCount;
    public final boolean pagingMode;

    private TransformersOptions(Builder builder) {
        lines = Math.max(1, builder.lines);
        spanCount = Math.max(1, builder.spanCount);
        pagingMode = builder.pagingMode;
    }

    public static class Builder {
        private int lines = 1;
        private int spanCount = 4;
        private boolean pagingMode;

        public Builder lines(int lines) {
            this.lines = lines;
            return this;
        }

        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder pagingMode(boolean pagingMode) {
            this.pagingMode = pagingMode;
            return this;
        }

        public TransformersOptions build() {
            return new TransformersOptions(this);
        }
    }
}
