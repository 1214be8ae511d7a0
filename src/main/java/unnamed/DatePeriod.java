/*
 * Lists two period granularities: a day and a month.
 */
package unnamed;

public enum DatePeriod {

    DAY,

    MONTH
}
