// Stand-in for BasePopup 2.x (razerdp.widget): the popup QuickPopupBuilder builds, a layout with the
// settings and click listeners of its QuickPopupConfig.
package razerdp.widget;

import android.content.Context;
import android.view.View;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupConfig;

public class QuickPopup extends BasePopupWindow {
    private final int layoutId;

    public QuickPopup(Context context, QuickPopupConfig config, int layoutId) {
        super(context, true);
        this.layoutId = layoutId;
        delayInit();
        applyQuickConfig(config);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(layoutId);
    }
}
