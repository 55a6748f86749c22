/*
 * Shows a feedback screen with a question list, a QR code image and a description line with a QQ
 * contact, all filled in by an injected presenter. onCreate injects the presenter, binds this
 * activity as its view, builds the views and only then starts the three loads, because the
 * presenter's callbacks touch views that initViews sets up. Clicking a question maps its row back
 * to the item's id and asks the presenter to submit it.
 */
package com.cytetia.ui.personalcenter.feedback;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cytetia.R;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XTextView;
import com.cytetia.control.view.XVerticalRecyclerView;
import com.cytetia.ui.base.FocusActivity;
import com.cytetia.ui.personalcenter.feedback.adapter.FeedbackAdapter;
import com.cytetia.ui.personalcenter.feedback.model.FeedbackItem;
import com.cytetia.ui.personalcenter.feedback.model.QrCodeItem;
import com.cytetia.util.ResourceUtils;

import java.util.List;

import javax.inject.Inject;

public class FeedbackActivity extends FocusActivity implements FeedbackAdapter.ItemClickListener, FeedbackContract.FeedbackView {

    @Inject
    FeedbackPresenterImpl presenter;

    private XVerticalRecyclerView questionList;
    private FeedbackAdapter adapter;
    private XImageView qrCodeImage;
    private XTextView qrCodeDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        getActivityComponent().inject(this);
        presenter.bind(this);
        initViews();
        presenter.loadQrCode();
        presenter.loadQuestions();
        presenter.loadQq();
    }

    private void initViews() {
        ((XTextView) findViewById(R.id.include_module_title)).setText("问题反馈");

        qrCodeImage = (XImageView) findViewById(R.id.include_qrcode_picture);
        qrCodeDesc = (XTextView) findViewById(R.id.include_qrcode_des);

        questionList = (XVerticalRecyclerView) findViewById(R.id.activity_feedback_question_list_xrv);
        questionList.setNumColumns(1);
        questionList.setHorizontalSpacing(ResourceUtils.adaptTextSize(12));

        // The adapter is attached to the list only in showQuestions, after its items arrive, so
        // the list stays empty until then.
        adapter = new FeedbackAdapter();
        adapter.setListener(this);
    }

    @Override
    public void showQuestions(List<FeedbackItem> items) {
        adapter.setItems(items);
        questionList.setAdapter(adapter);
    }

    @Override
    public void showQrCode(QrCodeItem qrCode) {
        Glide.with(this).load(qrCode.getModel().getData().getPic()).error(R.drawable.personal_login_qrcode_lose).into(qrCodeImage);
    }

    @Override
    public void showQq(String s) {
        SpannableString ss = new SpannableString("手机扫一扫反馈问题\n客服QQ："+s);
        // The first line has nine characters, so the span from index 9 (the newline) to the end
        // scales the QQ line to 80% size. The first line keeps full size.
        ss.setSpan(new RelativeSizeSpan(0.8f), 9, ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        qrCodeDesc.setText(ss);
    }

    @Override
    public void onItemClick(View item) {
        // The clicked View must be a direct child of questionList, because getChildAdapterPosition
        // resolves the position from it.
        int position = questionList.getChildAdapterPosition(item);
        int id = adapter.getItems().get(position).getModel().id;
        presenter.submitFeedback(id);
    }
}
