/*
 * Dagger module that holds the application instance passed to its constructor.
 */
package com.cytetia.di.component;

import dagger.Module;

import com.cytetia.application.CyteTiaApplication;

@Module // 用Module注解表示一个模块
public class AppModule {
    private CyteTiaApplication application; // 初始化普通实例所需参数
    public AppModule(CyteTiaApplication application){
        this.application = application;
    }
}
