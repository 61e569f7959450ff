/*
 * Launches the app for a parent signed in with a given phone number and drives the admission
 * screen that the launch lands on. One test walks the form's checks in the order the screen
 * enforces them: child name, teacher phone (checked as it is typed), relation, then kindergarten.
 * It then submits and relaunches, showing the application reloads locked. The other opens an
 * approved application and expects the status query to start MainActivity. The commit button's
 * text tells which state the screen is in.
 */
package com.sun.common_home;

import static com.sun.common_home.HomeTest.clickRow;
import static com.valvivo.parent.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.NumberPicker;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import apphost.AppRunner;
import com.sun.common_home.mvp.ui.activity.AdmissionActivity;
import com.sun.component.commonsdk.utils.SPUtils;
import com.valvivo.parent.mvp.ui.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppRunner.class)
public class AdmissionTest {
    /** The admission screen, reached from the launcher by a parent whose device knows no children. */
    private static AdmissionActivity admission(String tel, String commitText) {
        signIn(tel, false);
        // startApp's first activity is cast, so a launch that lands on any other screen fails here
        // with ClassCastException.
        AdmissionActivity screen = (AdmissionActivity) startApp();
        // The commit label tells the state: "提交申请" for a new application, "查询审核状态" once one
        // exists. Waiting on it also confirms the screen's initial request returned.
        waitUntil(() -> text(screen, R.id.commit_tv).equals(commitText));
        return screen;
    }

    @Test
    public void applyWithFieldChecks() {
        AdmissionActivity screen = admission("13800000003", "提交申请");
        click(screen, R.id.commit_tv);
        expectToast("请输入幼儿姓名");
        type(screen, R.id.et1, "赵小宝");
        click(screen, R.id.commit_tv);
        expectToast("请输入班主任电话");
        // The teacher number is checked while it is typed, without a submit tap. An unknown number
        // raises a toast, and a known one fills the kindergarten list with one row.
        type(screen, R.id.et2, "13900000009");
        expectToast("没有找到该班主任的园所");
        type(screen, R.id.et2, "13900000002");
        RecyclerView gardens = screen.findViewById(R.id.rv_list2);
        waitUntil(() -> gardens.getAdapter().getItemCount() == 1);
        click(screen, R.id.commit_tv);
        expectToast("请选择与幼儿的关系");
        click(screen, R.id.identy_tv2);
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((NumberPicker) wheel.getContentView().findViewById(R.id.wheel_picker)).setValue(1);
        wheel.getContentView().findViewById(R.id.wheel_confirm).performClick();
        assertEquals("妈妈", text(screen, R.id.identy_tv2));
        click(screen, R.id.commit_tv);
        expectToast("请选择园所");
        clickRow(gardens, 0);
        // Choosing kindergarten row 0 stores its id, "1", under "m_id" in SPUtils before submit.
        assertEquals("1", SPUtils.getInstance().getString("m_id"));
        click(screen, R.id.commit_tv);
        expectToast("申请已提交，请等待审核");
        // After submit the button switches to the status query and the name field is disabled. The
        // other fields show the submitted values.
        waitUntil(() -> text(screen, R.id.commit_tv).equals("查询审核状态"));
        assertFalse(screen.findViewById(R.id.et1).isEnabled());
        assertEquals("女", text(screen, R.id.sex_tv));
        assertEquals("13900000002", text(screen, R.id.et2));

        // A second launch with the same number reloads the pending application into the form.
        AdmissionActivity again = admission("13800000003", "查询审核状态");
        assertEquals("赵小宝", text(again, R.id.et1));
        assertEquals("妈妈", text(again, R.id.identy_tv2));
    }

    @Test
    public void approvedApplicationOpensMainOnQuery() {
        AdmissionActivity screen = admission("13800000001", "查询审核状态");
        assertEquals("李小红", text(screen, R.id.et1));
        assertEquals("女", text(screen, R.id.sex_tv));
        click(screen, R.id.commit_tv);
        // With an approved application, the status query's next started intent targets
        // MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
