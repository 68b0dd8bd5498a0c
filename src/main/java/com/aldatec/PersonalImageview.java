/*
 * Extends Fresco's SimpleDraweeView with helpers that shape the image: a circle, a border, or
 * per-corner radii. Each helper reads the hierarchy's current RoundingParams, creates them if
 * there are none, changes one aspect, and writes them back. Because of this, successive calls
 * build on each other instead of replacing earlier settings.
 */
package com.aldatec;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

public class PersonalImageview extends SimpleDraweeView {

    public PersonalImageview(Context context) {
        super(context);
    }

    public PersonalImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonalImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the view and applies the circle setting right away.
     */
    public PersonalImageview(Context context, boolean isCircle) {
        super(context);
        setOval(isCircle);
    }

    public void setOval(boolean oval) {
        GenericDraweeHierarchy hierarchy = this.getHierarchy();
        RoundingParams roundingParams = hierarchy.getRoundingParams();
        // With no rounding yet, circle params are the starting point and are switched off when a
        // plain shape is asked for.
        if(roundingParams == null){
            roundingParams = RoundingParams.asCircle();
            if(!oval){
                roundingParams.setRoundAsCircle(false);
            }
        }
        else{
            roundingParams.setRoundAsCircle(oval);
        }
        hierarchy.setRoundingParams(roundingParams);
    }

    public void setBorder(int color, float width) {
        GenericDraweeHierarchy hierarchy = this.getHierarchy();
        RoundingParams roundingParams = hierarchy.getRoundingParams();
        // Adding a border to a view with no rounding also makes it circular, since the new params
        // come from asCircle.
        if(roundingParams == null){
            roundingParams = RoundingParams.asCircle();
        }
        roundingParams.setBorder(color, width);
        hierarchy.setRoundingParams(roundingParams);
    }

    public void setCornerRadii(float topLeft, float topRight,
                               float bottomRight, float bottomLeft) {
        GenericDraweeHierarchy hierarchy = this.getHierarchy();
        RoundingParams roundingParams = hierarchy.getRoundingParams();
        // With no existing params, new ones are built from the radii; otherwise only the radii
        // change, and any border stays.
        if(roundingParams == null){
            roundingParams = RoundingParams.fromCornersRadii(topLeft, topRight, bottomRight, bottomLeft);
        }
        else {
            roundingParams.setCornersRadii(topLeft, topRight, bottomRight, bottomLeft);
        }
        hierarchy.setRoundingParams(roundingParams);
    }

    /**
     * Gives all four corners the same radius.
     */
    public void setCornerRadii(float all) {
        setCornerRadii(all, all, all, all);
    }
}
