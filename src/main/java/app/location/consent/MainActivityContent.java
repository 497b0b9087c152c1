package app.location.consent;

import B.w0_2;

import com.fendeno.app.ui.MainActivity;

/**
 * One class covers three nested levels, chosen by index. The default level applies AppTheme and
 * builds level 1. Level 1 adds a full-size w0_2 surface in the theme's colour n and builds level
 * 0. Level 0 renders showContent.
 */
public final class MainActivityContent implements j3.e_2 {
    public final int index;
    public final MainActivity activity;

    public MainActivityContent(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object e(Object composerObject, Object changed) {
        X2.o_2 unit = X2.o_2.a;
        MainActivity activity = this.activity;
        switch (this.index) {
            case 0:
                {
                    E.o_2 composer = (E.o_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        int stable = MainActivity.STABLE;
                        // getStep() is passed into M(...) around showContent, and the q(false)
                        // below closes that group; neither may be removed alone.
                        composer.M(-910478449, activity.getStep(), 0, null);
                        activity.showContent(0, composer);
                        composer.q(false);
                    }
                    return unit;
                }
            case 1:
                {
                    E.o_2 composer = (E.o_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        w0_2.a(androidx.compose.foundation.layout.c_2.b, null, ((B.K_2) composer.k(B.M_2.a)).n, 0L, 0.0F,
                                0.0F, null, M.f_2.b(549536727, new MainActivityContent(activity, 0), composer), composer, 12582918, 122);
                    }
                    return unit;
                }
            default:
                {
                    E.o_2 composer = (E.o_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        AppTheme.apply(M.f_2.b(86684604, new MainActivityContent(activity, 1), composer), composer, 6);
                    }
                    return unit;
                }
        }
    }
}
