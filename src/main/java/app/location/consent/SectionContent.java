package app.location.consent;

// Composable content: a button for kind 0, a text otherwise.
public final class SectionContent implements j3.e_2 {
    public final int kind;
    // Click handler for kind 0, the text to show otherwise.
    public final Object arg;

    /**
     * For kind 0, arg must be a j3.a_2. For any other kind it must be a String, or the cast fails.
     */
    public SectionContent(int i, Object arg) {
        this.kind = i;
        this.arg = arg;
    }

    @Override  // j3.e_2
    public Object e(Object obj, Object obj2) {
        // Every value other than 0, including negative ones, falls through to the text branch.
        switch (this.kind) {
            case 0:
                E.o_2 composer = (E.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                } else {
                    M.a_2 content = LostModeButtonLambdas.sectionButtonContent;
                    // Every kind-0 instance shares the same sectionButtonContent.
                    B.n0_2.e((j3.a_2) this.arg, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                }
                return X2.o_2.a;
            default:
                E.o_2 textComposer = (E.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && textComposer.y()) {
                    textComposer.L();
                } else {
                    B.F0_2.b((String) this.arg, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, 0, 0, 131070);
                }
                return X2.o_2.a;
        }
    }
}
