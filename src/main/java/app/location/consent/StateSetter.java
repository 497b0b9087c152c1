package app.location.consent;

import E.c0_2;

import functions.DoneCallback;

/**
 * Writes a Boolean state, chosen by kind: 0 closes the change-code dialog, 1 opens it, 2 selects
 * sign-up, 3 selects login, 4 shows or hides the advanced options.
 */
public final class StateSetter implements DoneCallback {
    public final c0_2 state;
    public final int kind;

    public StateSetter(c0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (this.kind) {
            case 0:
            case 3:
                this.state.setValue(Boolean.FALSE);
                break;
            case 4:
                this.state.setValue(!(Boolean) this.state.getValue());
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return X2.o_2.a;
    }
}
