/*
 * Drives the main screen: each load method starts an RxJava chain on the injected APIs, moves
 * results to the main thread through RxSchedulers and pushes them into the view through MainView
 * callbacks. Each subscription is passed to the inherited add() of DefaultDisposableManager as
 * soon as it starts. The view is reached through a weak reference. The API fields are filled by
 * MainPresenter_MembersInjector after the constructor runs, so the constructor must not use them.
 * refreshUser is the only writer of the user field that isLoggedIn reads.
 */
package com.cytetia.ui.main;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.dangbei.xlog.Logger;
import com.cytetia.R;
import com.cytetia.application.CyteTiaApplication;
import com.cytetia.provider.api.HomeApi;
import com.cytetia.provider.api.PersonalInfoApi;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.support.rx.compat.RxSchedulers;
import com.cytetia.provider.support.rx.compat.SimpleObserver;
import com.cytetia.provider.dal.util.collection.CollectionUtils;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.provider.dal.net.http.entity.main.AdvertisingEntity;
import com.cytetia.provider.dal.net.http.entity.main.MeachineEntity;
import com.cytetia.provider.dal.net.http.entity.main.MessageEntity;
import com.cytetia.provider.dal.net.http.entity.main.RoomEntity;
import com.cytetia.provider.dal.net.http.response.AdvertisingResponse;
import com.cytetia.provider.dal.net.http.response.MessageResponse;
import com.cytetia.provider.dal.net.http.response.RoomListResponse;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;
import com.cytetia.ui.main.item.RoomItemVM;
import com.cytetia.util.ResourceUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainPresenter extends DefaultDisposableManager implements MainContract.Presenter {
    private static final String TAG = "MainPresenter";

    /**
     * Held weakly so the presenter does not keep the screen alive; each callback reads it again
     * through get() at the moment it runs.
     */
    WeakReference<MainContract.MainView> view;
    /**
     * Last user delivered by refreshUser; stays null until a refresh passes the id filter.
     */
    private User user;

    @Inject
    HomeApi roomRepository;

    @Inject
    UserApi userRepository;

    @Inject
    PersonalInfoApi remoteUserRepository;

    @Inject
    public MainPresenter(Viewer baseView) {
        // The injected BaseView must implement MainContract.MainView, or this cast throws
        // ClassCastException.
        this.view = new WeakReference<MainContract.MainView>((MainContract.MainView) baseView);
    }

    @Override
    public void loadRooms(int type) {
        // The indicator goes up before any request; the hideLoading call in this chain is the
        // callback handed to hideLoadingOnError below.
        view.get().showLoading(ResourceUtils.getString(R.string.hint_loading));
        // Stage one: each room from getRooms is wrapped as a RoomItemVM with view type 2 and shown
        // before the full room list is requested.
        roomRepository.getRooms(3)
                .map(rooms -> {
                    List<RoomItemVM> roomItemVMS = new ArrayList<>();
                    for (RoomEntity room : rooms) {
                        RoomItemVM vm = new RoomItemVM(room);
                        vm.setViewType(2);
                        roomItemVMS.add(vm);
                    }
                    return roomItemVMS;
                })
                .compose(RxSchedulers.ioToMain())
                .doOnNext(rooms -> {
                    view.get().showRooms(rooms);
                })
                .compose(RxSchedulers.observeOnMain())
                .flatMap(rooms -> roomRepository.getRoomList())
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.hideLoadingOnError(()->{
                    view.get().hideLoading();
                }))
                .doOnNext(new Consumer<RoomListResponse>() {
                    @Override
                    public void accept(RoomListResponse roomListResponse) throws Exception {
                        // A null or empty account list is only logged; the response still flows
                        // on, so rooms are shown without an account update.
                        if (roomListResponse.getAccounts() == null || roomListResponse.getAccounts().isEmpty()) {
                            Logger.log(TAG, "fetch account failed.");
                            return;
                        }

                        // Only the machine ids are passed on; for accounts A and B the view gets
                        // the list [A's id, B's id] in response order.
                        List<CharSequence> accountIds = new ArrayList<CharSequence>();
                        for (MeachineEntity account : roomListResponse.getAccounts()) {
                            accountIds.add(account.getId());
                        }
                        view.get().showAccounts(accountIds);
                    }
                })
                .map(RoomListResponse::getData)
                .map(new Function<List<RoomEntity>, List<RoomItemVM>>() {
                    @Override
                    public List<RoomItemVM> apply(List<RoomEntity> data) throws Exception {
                        List<RoomItemVM> roomItemVMS = new ArrayList<>();
                        for (RoomEntity room : data) {
                            RoomItemVM vm = new RoomItemVM(room);
                            vm.setViewType(2);
                            roomItemVMS.add(vm);
                        }
                        return roomItemVMS;
                    }
                })
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object data) {
                        // SimpleObserver delivers Object, so this cast relies on the preceding map
                        // producing List<RoomItemVM>.
                        onRooms((List<RoomItemVM>) data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Hands the subscription to the inherited add as soon as the chain starts,
                        // before any request has answered.
                        MainPresenter.this.add(disposable);
                    }

                    public void onRooms(List<RoomItemVM> rooms) {
                        // Replaces what stage one showed with the full room list.
                        view.get().showRooms(rooms);
                    }
                });

    }

    @Override
    public void loadAdvertisements() {
        // Fetches the banner advertisements; the list from AdvertisingResponse.getData is shown as
        // is, with no empty check, unlike loadMessages.
        roomRepository.getAdvertising()
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.hideLoadingOnError(()->{
                    view.get().hideLoading();
                }))
                .map(AdvertisingResponse::getData)
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object data) {
                        onAdvertisements((List<AdvertisingEntity>) data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        MainPresenter.this.add(disposable);
                    }

                    public void onAdvertisements(List<AdvertisingEntity> advertisements) {
                        view.get().showAdvertisements(advertisements);
                    }
                });
    }

    @Override
    public void loadMessages() {
        roomRepository.getMessages()
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.hideLoadingOnError(()->{
                    view.get().hideLoading();
                }))
                .map(MessageResponse::getData)
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object data) {
                        onMessages((List<MessageEntity>) data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        MainPresenter.this.add(disposable);
                    }

                    public void onMessages(List<MessageEntity> messages) {
                        // An empty or null message list is skipped, so the view keeps whatever
                        // messages it last showed.
                        if (!CollectionUtils.isEmpty(messages)) {
                            view.get().showMessages(messages);
                        }
                    }
                });
    }


    @Override
    public void loadLocalUser() {
        // Shows the locally stored current user once, without a network call and without setting
        // the user field.
        userRepository.getCurrentUser()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object data) {
                        onUser((User) data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        MainPresenter.this.add(disposable);
                    }

                    public void onUser(User user) {
                        view.get().showUser(user);
                    }
                });
    }

    @Override
    public void refreshUser() {
        // Shows the stored user at once, then loads a fresh profile, hands it to the application
        // and shows it a second time.
        userRepository.getCurrentUser()
                .compose(RxSchedulers.ioToMain())
                .doOnNext(user -> {
                        view.get().showUser(user);
                })
                .compose(RxSchedulers.observeOnMain())
                .flatMap(user -> {
                    // A new user's profile comes from the personal-info API, keyed by the stored
                    // user's id and type; otherwise getUserDetail supplies it. Both branches
                    // unwrap the response data.
                    if (user == null || userRepository.isNewUser()) {
                        return remoteUserRepository.getPersonalInfo(user.getUserId(), user.getType())
                                .map(response -> {return response.getData();});
                    } else {
                        return userRepository.getUserDetail()
                                .map(response -> {return response.getData();});
                    }
                })
                .filter(user -> user != null && user.getUserId() != null)
                .doOnNext(user -> {
                    // The application learns of the new user before the view is updated.
                    CyteTiaApplication.instance.switchUser(user.getUserId(), user);
                })
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object data) {
                        onRefreshedUser((User) data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        MainPresenter.this.add(disposable);
                    }

                    public void onRefreshedUser(User user) {
                        // The only assignment of the field that isLoggedIn depends on.
                        MainPresenter.this.user = user;
                        Logger.log("test", "user = " + user.toString());
                        view.get().showUser(user);
                    }
                });
    }

    /**
     * 是否已登录
     */
    @Override
    public boolean isLoggedIn() {
        // False until refreshUser has delivered a user, whatever the repository reports.
        return user != null && userRepository.isNewUser();
    }

}
