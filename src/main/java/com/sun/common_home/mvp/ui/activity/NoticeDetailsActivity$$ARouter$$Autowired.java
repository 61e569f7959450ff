/*
 * Copies the "id" string extra from the Intent that started NoticeDetailsActivity into that
 * activity's id_2 field when ARouter injects it.
 */
package com.sun.common_home.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// ARouter.inject 按类名查找此类，为 NoticeDetailsActivity 注入参数
public class NoticeDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NoticeDetailsActivity substitute = (NoticeDetailsActivity)target;
        // With no "id" extra, getStringExtra returns null, and that null replaces the field's
        // initial value.
        substitute.id_2 = substitute.getIntent().getStringExtra("id");
    }
}
