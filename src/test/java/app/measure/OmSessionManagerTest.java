/*
 * Drives OmSessionManager through activation and the life of its ad sessions, one at a time,
 * reading the private session field by reflection. It covers starting, replacing and finishing
 * sessions, and the cases where activation has no context or a session has no view.
 */
package app.measure;

import static org.junit.Assert.*;

import android.content.Context;
import android.webkit.WebView;

import com.iab.omid.library.taboola.adsession.AdSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class OmSessionManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sessionsStartAndFinishOnTheirView() throws Exception {
        OmSessionManager manager = new OmSessionManager();
        // Activation with a real context lets startSession build and start an AdSession on the
        // given WebView.
        manager.activate(context);
        WebView view = new WebView(context);
        manager.startSession(view);
        AdSession first = session(manager);
        assertTrue(first.isStarted());
        assertSame(view, first.getAdView());
        assertNotNull(first.getAdSessionId());
        // The session context carries the partner name and version that the manager registers.
        assertEquals("Taboola", first.context.partner.name);
        assertEquals("1.0", first.context.partner.version);

        // Starting again finishes the running session before replacing it, and the new session
        // gets its own id.
        manager.startSession(view);
        AdSession second = session(manager);
        assertTrue(first.isFinished());
        assertNotEquals(first.getAdSessionId(), second.getAdSessionId());

        // finishSession finishes the current session and clears the field; a second call with
        // nothing running leaves the field null and does not throw.
        manager.finishSession();
        assertTrue(second.isFinished());
        assertNull(session(manager));
        manager.finishSession();
        assertNull(session(manager));
    }

    @Test
    public void activationAndSessionErrorPaths() throws Exception {
        // With no context in AppContextHolder and none passed, activation has nothing to use, so
        // startSession creates no session.
        AppContextHolder.getInstance().setContext(null);
        OmSessionManager manager = new OmSessionManager();
        manager.activate(null);
        manager.startSession(new WebView(context));
        assertNull(session(manager));

        // Once the holder has a context, activate(null) falls back to it and sessions start.
        AppContextHolder.getInstance().setContext(context);
        manager.activate(null);
        manager.startSession(new WebView(context));
        AdSession started = session(manager);
        assertTrue(started.isStarted());

        // Without a view the session context is refused: the old session is finished, none replaces it.
        manager.startSession(null);
        assertTrue(started.isFinished());
        assertNull(session(manager));
        // Clears the shared holder so that later tests start without a context.
        AppContextHolder.getInstance().setContext(null);
    }

    /**
     * Reads the manager's private session field; null means no session is running.
     */
    private static AdSession session(OmSessionManager manager) throws Exception {
        Field field = OmSessionManager.class.getDeclaredField("session");
        field.setAccessible(true);
        return (AdSession) field.get(manager);
    }
}
