/*
 * Wraps an AnimationEntity and carries a separate animation name. The name stays null until
 * setAnimationFile stores it, and getAnimationName returns it unchanged.
 */
package com.cytetia.ui.play.model;

import android.support.annotation.NonNull;

import com.cytetia.provider.common.model.BaseDataModel;
import com.cytetia.provider.dal.net.http.entity.game.AnimationEntity;

public class AnimationItem extends BaseDataModel<AnimationEntity> {

    private String animationName;

    public AnimationItem(@NonNull AnimationEntity data) {
        super(data);
    }

    public String getAnimationName() {
        return animationName;
    }

    public void setAnimationFile(String animationName) {
        this.animationName = animationName;
    }
}
