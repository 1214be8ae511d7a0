/*
 * Builder-side setters for a v01 message. Both call d$4 before touching the v81 held in b, then
 * write either a mode code or a string into it.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

public final class AdModeWriter extends v01$a {
    public AdModeWriter(ads_mobile_sdk.v01 message) {
        super(message);
    }

    public final void setMode(int value) {
        d$4();
        ads_mobile_sdk.v81 target = (ads_mobile_sdk.v81) this.b;
        target.getClass();
        if (value == 6) {
            ads_mobile_sdk.dk1.a();
            throw null;
        }
        int mode;
        // Codes 1 to 5 are stored as 0 to 4, so setMode(3) writes 2. Code 6 is handled above, and
        // any code outside 1 to 6 throws NullPointerException through throw null.
        switch (value) {
            case 1:
                mode = 0;
                break;
            case 2:
                mode = 1;
                break;
            case 3:
                mode = 2;
                break;
            case 4:
                mode = 3;
                break;
            case 5:
                mode = 4;
                break;
            case 6:
                mode = -1;
                break;
            default:
                throw null;
        }
        ads_mobile_sdk.v81.Y(target, mode);
    }

    public final void writeString(String value) {
        d$4();
        ((ads_mobile_sdk.v81) this.b).b(value);
    }
}
