/*
 * Single-method contract deriving a MultiRoleHolder from KeyParams; derivation may fail with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyWrapper {
    MultiRoleHolder derive(KeyParams params) throws GeneralSecurityException;
}
