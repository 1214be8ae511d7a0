/*
 * Defers a call on a public-key credential controller as a Runnable. The constructor captures the
 * controller, a credential-creation error and a selector byte. When run, the byte picks which of
 * three static controller methods receives the controller and error pair.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

public final class CredentialCallbackTask implements Runnable {
    /**
     * Fixed at construction and read only by run() to choose the handler.
     */
    public final byte kind;

    public final CredentialProviderCreatePublicKeyCredentialController controller;

    public final CreateCredentialException error;

    public CredentialCallbackTask(CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController,
                                  CreateCredentialException createCredentialException,
                                  byte b) {
        this.kind = b;
        this.controller = credentialProviderCreatePublicKeyCredentialController;
        this.error = createCredentialException;
    }

    /**
     * Kinds 0 and 1 each map to their own handler, and any other value, not only 2, reaches the
     * third. The fields are read into locals first, and none is checked for null here.
     */
    @Override
    public final void run() {
        byte b = this.kind;
        CreateCredentialException createCredentialException = this.error;
        CredentialProviderCreatePublicKeyCredentialController controller = this.controller;
        switch (b) {
            case 0:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$hifV1KO6O5d6x10tHqihqNqiriQ(controller, createCredentialException);
                return;
            case 1:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$V34xah0kXeEspVi57vwVreq9Wjw(controller, createCredentialException);
                return;
            default:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$bCd5Jy2AYJhGXNLDNqzJGx__OPo(controller, createCredentialException);
                return;
        }
    }


}
