/*
 * Turns SQL text into a statement object over one connection. It skips leading whitespace and
 * comments to find the first keyword, upper-cases it, and uses its first three letters to detect
 * transaction-control and journal-mode statements. Those become ConnectionStatement with a
 * transaction type or a wrapped JournalModeStatement; other statements become a plain
 * ConnectionStatement or a JournalModeStatement. close closes the connection, so one preparer owns
 * it.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class StatementPreparer implements AutoCloseable {

    public final DriverConnection connection;

    public StatementPreparer(DriverConnection driverConnection) {
        driverConnection.getClass();
        connection = driverConnection;
    }

    public final ResultCursor prepare(String string) {
        string.getClass();
        DriverConnection driverConnection = connection;
        if (!driverConnection.isOpen()) {
            // Runs only when the connection is closed. The call is expected to throw; the
            // following throw null makes sure execution never continues.
            SqliteErrors.polyUShiftR(21, "connection is closed");
            throw null;
        }
        String upperCase = StringHelpersKt.trim(string).toString().toUpperCase(Locale.ROOT);
        upperCase.getClass();
        // Scanning stops two characters before the end, so reading index + 1 inside the loop stays
        // in range. A keyword that starts in the last two characters is not found, and start stays
        // -1.
        int length = upperCase.length() - 2;
        int start = -1;
        int index = 0;
        // Skip leading whitespace, "--" line comments and "/* */" block comments
        loop0:
        while (true) {
            if (index >= length) {
                break;
            }
            char ch = upperCase.charAt(index);
            // Any character up to and including space (code 32), control characters included,
            // counts as whitespace.
            if (Objects2.compare(ch, 32) <= 0) {
                index++;
            } else if (ch == '-') {
                if (upperCase.charAt(index + 1) != '-') {
                    start = index;
                    break;
                }
                int afterDashes = index + 2;
                int newline = StringHelpersKt.indexOf(upperCase, '\n', afterDashes, 4);
                // A line comment with no newline after it runs to the scan limit, which ends the
                // loop with start still -1.
                index = newline >= 0 ? newline : length;
            } else if (ch != '/') {
                start = index;
                break;
            } else {
                int next = index + 1;
                if (upperCase.charAt(next) != '*') {
                    start = index;
                    break;
                }
                int star = next;
                while (true) {
                    // Looks for the next '*' followed by '/'. An unterminated block comment leaves
                    // the whole loop with start -1, and the statement then gets the plain
                    // ConnectionStatement.
                    star = StringHelpersKt.indexOf(upperCase, '*', star + 1, 4);
                    if (star < 0) {
                        break loop0;
                    }
                    next = star + 1;
                    if (next >= length || upperCase.charAt(next) == '/') {
                        break;
                    }
                }
                index = star + 2;
            }
        }
        JournalMode journalMode = null;
        // Takes at most three characters from start. For example, "END TRANSACTION" yields "END".
        String prefix = (start < 0 || start > upperCase.length()) ? null : upperCase.substring(start, Math.min(start + 3, upperCase.length()));
        if (prefix == null) {
            return new ConnectionStatement(driverConnection, string);
        }
        TransactionType transactionType = null;
        // Cases are hash codes of the statement's first three letters
        switch (prefix.hashCode()) {
            case 65636:
                if (!prefix.equals("")) {
                    break;
                }
                // EXCLUSIVE is checked first, so text that contains both keywords gets
                // BEGIN_EXCLUSIVE. The search covers the whole upper-cased text, not just the
                // first statement.
                if (StringHelpersKt.contains(upperCase, "EXCLUSIVE", false)) {
                    transactionType = TransactionType.BEGIN_EXCLUSIVE;
                } else if (StringHelpersKt.contains(upperCase, "IMMEDIATE", false)) {
                    transactionType = TransactionType.BEGIN_IMMEDIATE;
                } else {
                    transactionType = TransactionType.BEGIN_DEFERRED;
                }
                break;
            case 66913:
                if (prefix.equals("")) {
                    transactionType = TransactionType.END;
                }
                break;
            // "END" hashes to 69 × 961 + 78 × 31 + 68 = 68795, and the equals check guards against
            // other strings with the same hash.
            case 68795:
                if (prefix.equals("END")) {
                    transactionType = TransactionType.END;
                }
                break;
            case 81327:
                if (prefix.equals("") && !StringHelpersKt.contains(upperCase, "", false)) {
                    transactionType = TransactionType.ROLLBACK;
                }
                break;
            default:
                break;
        }
        if (transactionType != null) {
            return new ConnectionStatement(driverConnection, string, transactionType);
        }
        if (prefix.equals("")) {
            String lowerCase = upperCase.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            // substringAfter returns "" when "journal_mode" is absent, so only text with an '='
            // somewhere after that word is treated as setting the mode. For example,
            // "journal_mode=wal" sets it, and a bare "journal_mode" does not.
            if (StringHelpersKt.contains(StringHelpersKt.substringAfter(lowerCase, "journal_mode", ""), "=", false)) {
                journalMode = JournalMode.SET;
            }
        }
        if (journalMode != null) {
            return new ConnectionStatement(driverConnection, string, new JournalModeStatement(driverConnection, string));
        }
        if (!prefix.equals("") && !prefix.equals("") && !prefix.equals("")) {
            return new ConnectionStatement(driverConnection, string);
        }
        // Reached only when the prefix matches one of the listed values in the condition above.
        return new JournalModeStatement(driverConnection, string);
    }

    @Override
    public final void close() throws IOException {
        connection.close();
    }
}
