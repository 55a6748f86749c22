/*
 * Declares the user-scope object graph. It takes DAOs, the user session, the user store and a
 * request client from the listed modules, and it takes the global prefs from a PrefsComponent. Its
 * inject methods fill the members of the listed remote API classes. A PrefsComponent has to be
 * built first and handed to this component's builder, because this component depends on it.
 */
package com.cytetia.provider.app;

import dagger.Component;

import com.cytetia.provider.api.remote.AddressApiImpl;
import com.cytetia.provider.api.remote.AddressService;
import com.cytetia.provider.api.remote.FeedbackApiImpl;
import com.cytetia.provider.api.remote.GameRecordService;
import com.cytetia.provider.api.remote.IdolListService;
import com.cytetia.provider.api.remote.InteractionService;
import com.cytetia.provider.api.remote.InviteService;
import com.cytetia.provider.api.remote.OrderService;
import com.cytetia.provider.api.remote.PersonalInfoService;
import com.cytetia.provider.api.remote.QrCodeApiImpl;
import com.cytetia.provider.api.remote.RankApiImpl;
import com.cytetia.provider.api.remote.RoomApiImpl;
import com.cytetia.provider.api.remote.RoomService;
import com.cytetia.provider.api.remote.SignInService;
import com.cytetia.provider.api.remote.UserApiImpl;
import com.cytetia.provider.api.remote.WxApiImpl;
import com.cytetia.provider.database.DatabaseModule;
import com.cytetia.provider.dal.db.dao.api.RecordDao;
import com.cytetia.provider.dal.db.dao.api.UserDao;
import com.cytetia.provider.dal.user.UserStore;
import com.cytetia.provider.di.prefs.UserPrefsModule;
import com.cytetia.provider.di.request.RequestModule;
import com.cytetia.provider.di.scope.UserScope;
import com.cytetia.provider.prefs.PrefsComponent;
import com.cytetia.provider.service.ServiceModule;
import com.cytetia.provider.session.UserSession;
import com.cytetia.provider.user.UserModule;

@Component(modules = {
        RequestModule.class, DatabaseModule.class, UserModule.class, UserPrefsModule.class,
        ServiceModule.class
},
        dependencies = PrefsComponent.class
)
@UserScope
public interface AppComponent {

    // Each provision method returns a scoped binding, so repeated calls on the same component
    // return the same object.
    UserDao getUserDao();

    RecordDao getRecordDao();

    UserSession getUserSession();

    UserStore getUser();

    // Each inject method fills the injected members of an object that was built elsewhere, so it
    // must be called before that object uses those members.
    void inject(UserApiImpl api);

    void inject(OrderService api);

    void inject(RoomService api);

    void inject(QrCodeApiImpl api);

    void inject(FeedbackApiImpl api);

    void inject(AddressApiImpl api);

    void inject(PersonalInfoService api);

    void inject(RoomApiImpl api);

    void inject(SignInService api);

    void inject(IdolListService api);

    void inject(GameRecordService api);

    void inject(RankApiImpl api);

    void inject(AddressService api);

    void inject(InviteService api);

    void inject(InteractionService api);

    void inject(WxApiImpl api);

}
