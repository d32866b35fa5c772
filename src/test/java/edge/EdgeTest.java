/*
 * Tests the crop window's Edge rules and the two handle types that move edges by name,
 * AnchorPosition and ResizeHandle. Edge coordinates are shared enum state, so each test sets the
 * whole window before acting and checks all four edges afterwards.
 */
package edge;

import static org.junit.Assert.*;

import android.graphics.Rect;

import org.junit.Test;

import anchor.AnchorPosition;
import app.resize.ResizeHandle;
import launcher.crop.util.ImageUtils;

public class EdgeTest {
    /**
     * A 1000 x 800 image with a 4:3 ratio; both stay fixed for every case.
     */
    private static final Rect IMAGE = new Rect(0, 0, 1000, 800);
    private static final float RATIO = 4f / 3;

    /**
     * Writes all four shared coordinates, because values left by an earlier case would change the
     * result.
     */
    private static void window(float left, float top, float right, float bottom) {
        Edge.LEFT.setCoordinate(left);
        Edge.TOP.setCoordinate(top);
        Edge.RIGHT.setCoordinate(right);
        Edge.BOTTOM.setCoordinate(bottom);
    }

    /**
     * The 0.1 tolerance absorbs rounding in ratio-derived sides such as 766.67.
     */
    private static void assertWindow(float left, float top, float right, float bottom) {
        assertEquals(left, Edge.LEFT.getCoordinate(), 0.1f);
        assertEquals(top, Edge.TOP.getCoordinate(), 0.1f);
        assertEquals(right, Edge.RIGHT.getCoordinate(), 0.1f);
        assertEquals(bottom, Edge.BOTTOM.getCoordinate(), 0.1f);
    }

    @Test
    public void dragHandleThroughBothNames() {
        String[] handles = {"BOTTOM_RIGHT", "RIGHT", "CENTER"};
        float[][] touches = {{800, 500}, {900, 250}, {950, 400}};
        // Each result keeps the 4:3 ratio. BOTTOM_RIGHT at (800, 500) gives a width of 700 and a
        // height of 525. RIGHT gives a width of 666.67 and a height of 500. CENTER shifts the 400
        // x 300 window by 150 down, but across only until its right side meets 1000, so it spans
        // 600 to 1000.
        float[][] results = {{100, 100, 800, 625}, {100, 0, 766.67f, 500}, {600, 250, 1000, 550}};
        for (int i = 0; i < 3; i++) {
            float[] t = touches[i], r = results[i];
            window(100, 100, 500, 400);
            // Both handle enums must give the same window from the same start, handle name and
            // touch.
            AnchorPosition.valueOf(handles[i]).layout(IMAGE, t[0], t[1], RATIO, 3);
            assertWindow(r[0], r[1], r[2], r[3]);
            window(100, 100, 500, 400);
            ResizeHandle.valueOf(handles[i]).resize(IMAGE, t[0], t[1], RATIO, 3);
            assertWindow(r[0], r[1], r[2], r[3]);
        }
    }

    @Test
    public void hitHandleUnderTouch() {
        window(100, 100, 500, 400);
        // The arguments are the touch x and y, the window's left, top, right and bottom, and a 24
        // px radius: near a corner gives that corner, near a side gives the side, deep inside
        // gives CENTER, and outside the window gives null.
        assertEquals(ResizeHandle.TOP_LEFT, ImageUtils.getHitHandle(105, 98, 100, 100, 500, 400, 24));
        assertEquals(ResizeHandle.TOP, ImageUtils.getHitHandle(300, 110, 100, 100, 500, 400, 24));
        assertEquals(ResizeHandle.CENTER, ImageUtils.getHitHandle(300, 250, 100, 100, 500, 400, 24));
        assertNull(ImageUtils.getHitHandle(700, 700, 100, 100, 500, 400, 24));
        // A window under 100 px is moved whole, even from near its edge.
        window(100, 100, 160, 160);
        // The 60 px window fails the 100 px test in CropOverlayView.f, so a touch 5 px below the
        // top edge still moves the whole window.
        assertEquals(ResizeHandle.CENTER, ImageUtils.getHitHandle(130, 105, 100, 100, 160, 160, 24));
    }

    @Test
    public void touchSnapsToImageSide() {
        window(100, 100, 500, 400);
        // A touch at x 2 lies 2 px inside the left side, under the 3 px margin, so LEFT snaps to
        // 0. For BOTTOM, y 900 is past 800, so it snaps to 800. For TOP, y 5 is 5 px inside, so
        // the edge stays at 5.
        Edge.LEFT.adjustCoordinate(IMAGE, 2, 0, 3, RATIO);
        assertEquals(0, Edge.LEFT.getCoordinate(), 0);
        Edge.BOTTOM.adjustCoordinate(IMAGE, 0, 900, 3, RATIO);
        assertEquals(800, Edge.BOTTOM.getCoordinate(), 0);
        Edge.TOP.adjustCoordinate(IMAGE, 0, 5, 3, RATIO);
        assertEquals(5, Edge.TOP.getCoordinate(), 0);
        assertFalse(Edge.TOP.isOutsideMargin(IMAGE, 3));
        Edge.RIGHT.setCoordinate(998);
        // RIGHT at 998 is only 2 px inside, so it counts as outside; at 1150 it is 150 px past the
        // side, and snapping returns 1000 - 1150 = -150.
        assertTrue(Edge.RIGHT.isOutsideMargin(IMAGE, 3));
        Edge.RIGHT.setCoordinate(1150);
        assertTrue(Edge.RIGHT.isOutsideMargin(IMAGE, 3));
        assertEquals(-150, Edge.RIGHT.snapToRect(IMAGE), 0);
        assertEquals(1000, Edge.RIGHT.getCoordinate(), 0);
    }

    @Test
    public void edgeKeepsMinimumLengthFromItsOpposite() {
        window(100, 100, 500, 400);
        // A touch at x 700 is capped at RIGHT 500 - 40 = 460, and BOTTOM at y 50 is raised to TOP
        // 100 + 40 = 140.
        Edge.LEFT.adjustCoordinate(IMAGE, 700, 0, 3, RATIO);
        assertEquals(500 - Edge.MIN_CROP_LENGTH_PX, Edge.LEFT.getCoordinate(), 0);
        Edge.BOTTOM.adjustCoordinate(IMAGE, 0, 50, 3, RATIO);
        assertEquals(100 + Edge.MIN_CROP_LENGTH_PX, Edge.BOTTOM.getCoordinate(), 0);
    }

    @Test
    public void exceedsBoundsTestsTheRefittedWindowAndMovesNothing() {
        // RIGHT dragged: snapping TOP and refitting RIGHT gives (100, 0, 766.7, 500), inside.
        window(100, -50, 900, 550);
        // TOP snaps from -50 to 0 (a shift of 50), BOTTOM moves back to 500, and RIGHT is refitted
        // to 100 + 500 * 4/3 = 766.7, which lies inside the image; every edge is then restored.
        assertFalse(Edge.RIGHT.exceedsBounds(Edge.TOP, IMAGE, RATIO));
        assertWindow(100, -50, 900, 550);
        // Height 800 after the snap needs width 1066.7: RIGHT would leave the image.
        window(0, -100, 1333, 900);
        // TOP snaps by 100, BOTTOM becomes 800, and RIGHT becomes 0 + 800 * 4/3 = 1066.7, which is
        // past 1000.
        assertTrue(Edge.RIGHT.exceedsBounds(Edge.TOP, IMAGE, RATIO));
        // The opposite moves back by the snap distance: a TOP 2 px inside pushes BOTTOM past 800.
        window(100, 2, 500, 799);
        // TOP snaps by -2, so BOTTOM goes from 799 to 801, past 800. LEFT refitted to 500 - 801 *
        // 0.5 = 99.5 is still inside, so BOTTOM alone makes the result true.
        assertTrue(Edge.LEFT.exceedsBounds(Edge.TOP, IMAGE, 0.5f));
        assertWindow(100, 2, 500, 799);
    }
}
