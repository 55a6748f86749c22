/*
 * Focusable tile that inflates its own layout and fills a name image and an icon image from
 * resource ids given as XML attributes. It also holds a star and text pair that showIdol and
 * hideIdol toggle together.
 */
package com.cytetia.ui.personalcenter.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.cytetia.R;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XRelativeLayout;
import com.cytetia.control.view.XTextView;

public class ModuleView extends XRelativeLayout {
    private final int nameResId;
    private final int iconResId;
    private XImageView starView;
    private XTextView idolTextView;

    public ModuleView(Context context) {
        this(context, null);
    }

    public ModuleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ModuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        // Read after initView, yet still before onFinishInflate uses the ids, because Android
        // calls onFinishInflate only after the constructor returns when the view comes from a
        // layout.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ModuleView);
        // Index 0 and 1 are the first two attributes of the ModuleView styleable; a missing
        // attribute yields -1.
        nameResId = ta.getResourceId(0, -1);
        iconResId = ta.getResourceId(1, -1);
        ta.recycle();
    }

    private void initView() {
        setFocusable(true);
        setBackgroundResource(R.drawable.selector_personal_module_bg);
        setOnFocusRatio(1.1f);
        LayoutInflater.from(getContext()).inflate(R.layout.personal_module, this, true);
    }

    /**
     * Runs only when the tile is inflated from a layout, so tiles built with new never load their
     * images or find the star and text views.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        XImageView nameView = (XImageView) findViewById(R.id.personal_module_name);
        XImageView iconView = (XImageView) findViewById(R.id.personal_module_icon);
        starView = (XImageView) findViewById(R.id.activity_personal_center_idol_star);
        idolTextView = (XTextView) findViewById(R.id.activity_personal_center_idol_text);
        Glide.with(getContext())
                .load(Integer.valueOf(nameResId))
                .into(nameView);
        Glide.with(getContext())
                .load(Integer.valueOf(iconResId))
                .into(iconView);
    }

    public void showIdol(){
        starView.setVisibility(VISIBLE);
        idolTextView.setVisibility(VISIBLE);
    }

    public void hideIdol(){
        starView.setVisibility(GONE);
        idolTextView.setVisibility(GONE);
    }
}
