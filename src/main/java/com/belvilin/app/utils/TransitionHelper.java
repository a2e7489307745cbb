package com.belvilin.app.utils;

import android.app.Activity;
import android.os.Build;
import android.support.v4.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransitionHelper {

    /**
     * Creates the transition participants based on whether system bars are being
     * used.
     * @param host The activity that requires the transition participants.
     * @param useStatusBar Whether status bar is used
     * @param otherParticipants Further participants to append, may be null
     * @return The system bar participants followed by the other participants
     */
    public static Pair<View, String>[] createSafeTransitionParticipants(Activity host,
                                                                        boolean useStatusBar, Pair... otherParticipants) {
        View decor = host.getWindow().getDecorView();
        View statusBar = null;
        if (useStatusBar) {
            // The status bar is included only on request. The navigation bar is always looked up,
            // and either view may be absent, giving null.
            statusBar = decor.findViewById(android.R.id.statusBarBackground);
        }
        View navigationBar = decor.findViewById(android.R.id.navigationBarBackground);

        // Create pair of transition participants.
        List<Pair> participants = new ArrayList<>(3);
        addNonNullViewToTransitionParticipants(statusBar, participants);
        addNonNullViewToTransitionParticipants(navigationBar, participants);
        // only add transition participants if there's at least one none-null element
        if (otherParticipants != null && !(otherParticipants.length == 1
                && otherParticipants[0] == null)) {
            participants.addAll(Arrays.asList(otherParticipants));
        }
        return participants.toArray(new Pair[participants.size()]);
    }

    private static void addNonNullViewToTransitionParticipants(View view, List<Pair> participants) {
        if (view == null) {
            return;
        }
        // Transition names exist only from Lollipop on. On older releases the system bars are
        // silently left out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            participants.add(new Pair<>(view, view.getTransitionName()));
        }
    }
}
