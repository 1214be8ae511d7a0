/*
 * Mutable builder for a RegistrationEntry: callers fill in the public fields and set the flag
 * bits, then build() checks that the required values are present.
 */
package unnamed;

public final class RegistrationStatusBuilder {
    public String installationId;
    public int registrationStatus;
    public String authToken;
    public String refreshToken;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public String errorMessage;
    // Bit 1 marks expiresInSecs as set, bit 2 marks tokenCreationEpochInSecs as set.
    public byte setFlags;

    public final RegistrationEntry build() {
        // Both flag bits must be set and the status must be non-zero; a status of 0 counts as
        // missing.
        if (setFlags == 3 && registrationStatus != 0) {
            return new RegistrationEntry(installationId, registrationStatus, authToken, refreshToken, expiresInSecs,
                    tokenCreationEpochInSecs, errorMessage);
        }
        // Otherwise each missing name is appended, so flags 1 with status 2 give "
        // tokenCreationEpochInSecs", and the message goes to Failures.fail.
        StringBuilder builder = new StringBuilder();
        if (registrationStatus == 0) {
            builder.append(" registrationStatus");
        }
        if ((setFlags & 1) == 0) {
            builder.append(" expiresInSecs");
        }
        if ((setFlags & 2) == 0) {
            builder.append(" tokenCreationEpochInSecs");
        }
        Failures.fail(MessageUtil.concat("Missing required properties:", builder));
        return null;
    }
}
