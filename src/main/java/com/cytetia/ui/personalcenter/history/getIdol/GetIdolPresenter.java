/*
 * Drives the one-step doll claim: it reads the dolls from the intent, finds the user's default
 * address, and sends the claim request for the current user. The view is held by a weak reference,
 * and every callback reaches it through get() on the main thread via ioToMain. Both requests
 * register their Disposable with the inherited manager and hide the loading indicator in
 * doOnFinish. The state shared between calls is the default address from the last load and the
 * doll list from the intent, and submit needs both.
 */
package com.cytetia.ui.personalcenter.history.getIdol;

import android.content.Intent;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.provider.api.AddressApi;
import com.cytetia.provider.api.ItemApi;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.support.rx.compat.RxSchedulers;
import com.cytetia.provider.support.rx.compat.SimpleObserver;
import com.cytetia.provider.support.rx.compat.exception.ApiException;
import com.cytetia.provider.dal.util.collection.CollectionUtils;
import com.cytetia.provider.dal.net.http.entity.doll.IdolEntity;
import com.cytetia.provider.dal.net.http.entity.personcenter.AddressEntity;
import com.cytetia.provider.dal.net.http.response.BaseHttpResponse;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class GetIdolPresenter extends DefaultDisposableManager implements GetIdolContract.Presenter {

    @Inject
    UserApi userService;

    @Inject
    AddressApi addressRepository;

    @Inject
    ItemApi idolRepository;

    WeakReference<GetIdolContract.GetIdolView> viewRef;

    private AddressEntity defaultAddress;

    private List<IdolEntity> selectedIdols;

    /**
     * The injected Viewer must be a GetIdolView, or the cast throws ClassCastException.
     */
    @Inject
    public GetIdolPresenter(Viewer view) {
        this.viewRef = new WeakReference<>((GetIdolContract.GetIdolView) view);
    }

    @Override
    public void parseIntent(Intent intent) {
        // The key is read exactly as spelled. If the extra is absent, the list stays null and
        // submit later does nothing.
        selectedIdols = (List<IdolEntity>) intent.getSerializableExtra("fiterIdol");
        if (selectedIdols != null) {
            viewRef.get().showIdols(selectedIdols);
        }
    }

    @Override
    public void loadDefaultAddress() {

        viewRef.get().showLoading("加载中");
        // Chains the current user into the address list request. The filter below matches an
        // address only when astatus is non-null and equals the key 1, so a null status or any
        // other value never matches.
        userService.getCurrentUser().flatMap(user ->
                addressRepository.getAddressList(user.getUserId(), user.getType()))
                // 取出状态为 1 的地址作为默认地址
                .map(list -> CollectionUtils.find(1, list, (id, addressEntity) -> addressEntity.getAstatus() != null
                        && addressEntity.getAstatus().intValue() == id.intValue()))
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.doOnFinish(() -> viewRef.get().cancelLoading()))
                .subscribe(new SimpleObserver<AddressEntity>() {

                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        GetIdolPresenter.this.add(d);
                    }

                    @Override
                    public void onNextCompat(AddressEntity addressEntity) {
                        defaultAddress = addressEntity;
                        viewRef.get().showAddress(addressEntity);
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                        // Clearing the address on error makes a later submit stop at the
                        // default-address check.
                        defaultAddress = null;
                        viewRef.get().showNoAddress();
                    }
                });
    }

    @Override
    public void submit() {

        if (defaultAddress == null) {
            viewRef.get().showToast("请设置默认地址");
            return;
        }
        // Opened without a list of dolls, there is nothing to ship.
        if (selectedIdols == null) {
            return;
        }

        viewRef.get().showLoading("提交中");
        // Joins the ids with commas and no trailing comma, so ids 3, 7 and 9 give "3,7,9". An
        // empty list gives an empty string, and the request is still sent.
        StringBuffer idols = new StringBuffer();

        for (int i = 0; i < selectedIdols.size(); i++) {

            if (i == selectedIdols.size() - 1) {
                idols.append(selectedIdols.get(i).getId());
            } else {
                idols.append(selectedIdols.get(i).getId())
                        .append(",");
            }
        }

        userService.getCurrentUser().flatMap(user ->
                idolRepository.exchangeItem(user.getUserId(),
                        idols.toString(), user.getType(), defaultAddress.getId()))
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.doOnFinish(() -> viewRef.get().cancelLoading()))
                .subscribe(new SimpleObserver<BaseHttpResponse>() {

                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        GetIdolPresenter.this.add(d);
                    }

                    @Override
                    public void onNextCompat(BaseHttpResponse response) {
                        // Success closes the screen with RESULT_OK. An error keeps the screen open
                        // and toasts the exception's message.
                        viewRef.get().finishWithResult();
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }
}
