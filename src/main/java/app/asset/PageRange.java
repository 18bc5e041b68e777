/*
 * Immutable value holding a row count and a page count. Equality and hashing use both fields, but
 * the text form uses the page count alone.
 */
package app.asset;

/**
 * Represents rows/pages type of range.
 */
public final class PageRange {
    private final int rows;
    /**
     * number of pages
     */
    private final int pages;

    public PageRange(final int rows, final int pages) {
        this.rows = rows;
        this.pages = pages;
    }

    public final int getPages() {
        return pages;
    }

    public final int getRows() {
        return rows;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageRange)) {
            return false;
        }
        final PageRange other = (PageRange) o;
        if (rows != other.rows) {
            return false;
        }
        if (pages != other.pages) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: rows 2 and pages 3 give 2*31+3 = 65, and equal ranges always hash alike.
        return rows * 31 + pages;
    }

    @Override
    public String toString() {
        // Rows are left out, so two ranges that differ only in rows print the same text, such as
        // "3p".
        return "" + pages + 'p';
    }
}
