package shape;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * The icon shapes offered in settings. The outlines are plain placeholders on a 100 x 100 box.
 */
public enum IconShape {
    SQUIRCLE, FALLBACK, IOS_SQUARE, TEARDROP, OCTAGON, CIRCLE, SQUARE, HIVE, STAR, ROUND_PENTAGON, AMBER,
    HEART, LEMON, STAMP, HEXAGON, SQUARE_SMALL_CORNER, ROUND_RECTANGLE, ROUND_SQUARE,
    FLOWER_1, FLOWER_2, FLOWER_3, FLOWER_4, FLOWER_5, FLOWER_6, FLOWER_7, FLOWER_8, FLOWER_9, FLOWER_10,
    FLOWER_11, FLOWER_12,
    SHAPE1, SHAPE2, SHAPE3, SHAPE4, SHAPE5, SHAPE6, SHAPE7, SHAPE8, SHAPE9, SHAPE10, SHAPE11, SHAPE12,
    SHAPE13, SHAPE14, SHAPE15;

    private Path path;

    // Builds the outline on the first call only.
    public void prepare() {
        if (path != null) {
            return;
        }
        path = new Path();
        if (this == CIRCLE) {
            path.addCircle(50f, 50f, 50f, Path.Direction.CW);
        } else if (this == SQUARE) {
            path.addRect(0f, 0f, 100f, 100f, Path.Direction.CW);
        } else {
            path.addRoundRect(new RectF(0f, 0f, 100f, 100f), 25f, 25f, Path.Direction.CW);
        }
    }
}
