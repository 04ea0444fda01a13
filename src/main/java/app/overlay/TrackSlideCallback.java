package app.overlay;

import android.graphics.Path;

import com.auto.fairy.bean.RuleBean;

import java.util.ArrayList;

public final class TrackSlideCallback implements PathCallback {
    public final ActionHandler owner;

    public TrackSlideCallback(ActionHandler actionHandler) {
        this.owner = actionHandler;
    }

    @Override
    public final void applyPath(ArrayList list_trackSlide, Path path) {
        com.bumptech.glide.d_2.h(list_trackSlide, "list_trackSlide");
        com.bumptech.glide.d_2.h(path, "path");
        ClickRule bean = new ClickRule(RuleBean.Companion.getType_trackSlide());
        bean.setList_trackSlideBean(list_trackSlide);
        this.owner.addTrackAction(bean, list_trackSlide, path);
        this.owner.actions.add(bean);
        this.owner.selectAction(bean);
    }
}
