package com.ralvizo.ext.bigquery.datatype;

/**
 * Text that BigQueryInsertGenerator writes as a BigQuery raw literal ({@code r'...'}), so its
 * backslashes stay as they are.
 */
public final class RawString {

    private final String value;

    public RawString(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
