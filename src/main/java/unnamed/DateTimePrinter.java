/*
 * Formats a Date, Calendar or Long argument with a printf-style %t or %T date/time conversion,
 * built from this parameter's flags and conversion character, and appends the result to the
 * message output; any other argument is reported as a bad argument.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DateTimePrinter extends FormatParameter {
    public final DateFormatChar format;

    public DateTimePrinter(FormatFlags formatFlags, int index, DateFormatChar dateFormatChar) {
        super(formatFlags, index);
        this.format = dateFormatChar;
        StringBuilder sb = new StringBuilder("%");
        formatFlags.appendPrintfFlags(sb);
        sb.append(true != formatFlags.shouldUpperCase() ? 't' : 'T').append(dateFormatChar.conversion);
    }

    @Override
    public final void print(MessageBuilder messageBuilder, Object obj) {
        char c = this.format.conversion;
        FormatFlags formatFlags = (FormatFlags) this.options;
        StringBuilder sb = (StringBuilder) messageBuilder.output;
        // Date, Calendar and Long are passed on to String.format; anything else, including null,
        // goes to appendBadArgument below.
        if (obj instanceof Date ? true : obj instanceof Calendar ? true : obj instanceof Long) {
            StringBuilder sb2 = new StringBuilder("%");
            formatFlags.appendPrintfFlags(sb2);
            // For example, flags asking for upper case with conversion 'Y' give the pattern "%TY";
            // otherwise it is "%tY".
            String string = sb2.append(true != formatFlags.shouldUpperCase() ? 't' : 'T').append(c).toString();
            sb.append(String.format(FormatLocales.ROOT, string, obj));
            return;
        }
        String strValueOf = String.valueOf(c);
        // The label is lower-case "%t" plus the conversion character, e.g. "%tY", whatever the
        // upper-case flag says.
        MessageBuilder.appendBadArgument(obj, strValueOf.length() != 0 ? "%t".concat(strValueOf) : new String("%t"), sb);
    }
}
