/*
 * Declares both sides of the feedback screen. The Presenter loads questions and the QR code and
 * submits a chosen question id. The FeedbackView, a Viewer, receives the loaded list, the QR code
 * and the QQ text.
 */
package com.cytetia.ui.personalcenter.feedback;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.ui.personalcenter.feedback.model.FeedbackItem;
import com.cytetia.ui.personalcenter.feedback.model.QrCodeItem;

import java.util.List;

public interface FeedbackContract {
    interface Presenter {

        void loadQuestions();

        void submitFeedback(int qid);

        void loadQrCode();
    }

    interface FeedbackView extends Viewer {
        void showQuestions(List<FeedbackItem> items);

        void showQrCode(QrCodeItem qrCode);

        void showQq(String s);
    }
}
