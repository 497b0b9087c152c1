package app.location.consent;

import E.c0_2;

// Value-change callback that writes into a state holder; the kind selects how the value is transformed.
public final class FieldValueSetter implements j3.c_2 {
    public final int kind;
    // Parent composable's closure variable.
    public final c0_2 state;

    /**
     * Arguments come in the order state, kind, which is the reverse of the field order.
     */
    public FieldValueSetter(c0_2 state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override  // j3.c_2
    public Object g(Object obj) {
        // Kinds 0, 1 and 4 to 7 store the text unchanged. Kinds 3 and 8 store the result of
        // s3.e_2.Z. Any kind from 9 upward, or a negative kind, stores s3.e_2.Y(text, 64).
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                k3.i_2.e(text, "it");
                this.state.setValue(text);
                break;
            case 1:
                String text2 = (String) obj;
                k3.i_2.e(text2, "it");
                this.state.setValue(text2);
                break;
            case 2:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                break;
            case 3:
                String text3 = (String) obj;
                k3.i_2.e(text3, "it");
                String text4 = s3.e_2.Z(text3).toString();
                this.state.setValue(text4);
                break;
            case 4:
                String text5 = (String) obj;
                k3.i_2.e(text5, "it");
                this.state.setValue(text5);
                break;
            case 5:
                String text6 = (String) obj;
                k3.i_2.e(text6, "it");
                this.state.setValue(text6);
                break;
            case 6:
                String text7 = (String) obj;
                k3.i_2.e(text7, "it");
                this.state.setValue(text7);
                break;
            case 7:
                String text8 = (String) obj;
                k3.i_2.e(text8, "it");
                this.state.setValue(text8);
                break;
            case 8:
                String text9 = (String) obj;
                k3.i_2.e(text9, "it");
                String text10 = s3.e_2.Z(text9).toString();
                this.state.setValue(text10);
                break;
            default:
                String text11 = (String) obj;
                k3.i_2.e(text11, "it");
                this.state.setValue(s3.e_2.Y(text11, 64));
                break;
        }
        return X2.o_2.a;
    }
}
