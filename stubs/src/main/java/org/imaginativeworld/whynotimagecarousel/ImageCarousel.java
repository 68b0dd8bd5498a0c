// Stand-in for whynotimagecarousel's ImageCarousel: a plain view in place of the carousel.
package org.imaginativeworld.whynotimagecarousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ImageCarousel extends View {
    public ImageCarousel(Context context) {
        super(context);
    }

    public ImageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
