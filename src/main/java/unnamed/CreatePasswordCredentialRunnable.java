/*
 * Runnable that hands a controller and a CreateCredentialException to one of two static controller
 * callbacks, chosen by a type byte fixed at construction.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;

public final class CreatePasswordCredentialRunnable implements Runnable {
    public final byte type;
    public final CreatePasswordCredentialController controller;
    public final CreateCredentialException exception;

    public CreatePasswordCredentialRunnable(CreatePasswordCredentialController controller, CreateCredentialException exception, byte type) {
        this.type = type;
        this.controller = controller;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // The fields are read into locals, and whichever callback runs gets the same controller
        // and exception pair.
        byte type = this.type;
        CreateCredentialException exception = this.exception;
        CreatePasswordCredentialController controller = this.controller;
        // Type 0 selects the first callback; every other value, negative bytes included, falls to
        // the default branch and the second callback.
        switch (type) {
            case 0:
                CreatePasswordCredentialController.$r8$lambda$7hGjwWXCeLAYqMWxDzFfoJv_6w4(controller, exception);
                return;
            default:
                CreatePasswordCredentialController.$r8$lambda$eaMWeJGgmTAdp_rnPfcm8sJpXI8(controller, exception);
                return;
        }
    }
}
