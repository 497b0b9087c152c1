package app.location.consent;

import B.U_2;

import E.r0_2;

import android.content.res.Configuration;

import n0.T_2;

public abstract class AppTheme {
    public static final B.K_2 lightColors = B.M_2.d(X.G_2.c(4280246015L), X.r_2.c, X.G_2.c(4294375417L), X.r_2.c, X.G_2.c(4291176488L), -4235268);
    public static final B.K_2 darkColors = new B.K_2(X.G_2.c(4284189951L), X.G_2.c(4278914322L), D.b_2.q, D.b_2.h, D.b_2.c, D.b_2.s, D.b_2.i, D.b_2.t, D.b_2.j, D.b_2.C, D.b_2.m, D.b_2.D_3, D.b_2.n, X.G_2.c(4279177493L), D.b_2.e, X.G_2.c(4279704097L), D.b_2.k, D.b_2.B, D.b_2.l, X.G_2.c(4284189951L), D.b_2.d, D.b_2.b, X.G_2.c(4293874512L), D.b_2.f, D.b_2.a, D.b_2.g, D.b_2.o, D.b_2.p, D.b_2.r, D.b_2.u, D.b_2.A, D.b_2.v, D.b_2.w, D.b_2.x, D.b_2.y, D.b_2.z);

    public static final void apply(M.a_2 content, E.o_2 composer, int changed) {
        int dirty;
        composer.R(-1275533753);
        // When the caller leaves content's bits under mask 6 unset, h(content) supplies 4 if it
        // changed and 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            // Night mode selects the dark palette
            U_2.a((((Configuration) composer.k(T_2.a)).uiMode & 48) == 32 ? darkColors : lightColors, null, null, content, composer, (dirty << 9) & 7168);
        }
        // When a scope is present, a RestartCallback keeps the original changed flags and content
        // for the next run.
        r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartCallback(changed, 2, content);
        }
    }
}
