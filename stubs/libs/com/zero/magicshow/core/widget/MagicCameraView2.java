/* Stand-in for MagicShow's camera preview with filters (com.zero.magicshow.core.widget.MagicCameraView2): a
 * plain stand-in for the GL camera renderer. It keeps the filter, beauty level and camera facing it is given
 * (front camera first) and draws no preview. */
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.view.SurfaceView;

import com.zero.magicshow.common.utils.CameraParams;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

public class MagicCameraView2 extends SurfaceView {
    private MagicFilterType filter = MagicFilterType.NONE;
    private int beautyLevel = CameraParams.beautyLevel;
    private boolean frontCamera = true;

    public MagicCameraView2(Context context) {
        super(context);
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /** Takes the level from CameraParams.beautyLevel. */
    public void onBeautyLevelChanged() {
        beautyLevel = CameraParams.beautyLevel;
    }

    public void setFilter(MagicFilterType type) {
        filter = type;
    }

    public MagicFilterType getFilter() {
        return filter;
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }
}
