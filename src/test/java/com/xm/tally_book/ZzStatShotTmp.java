package com.xm.tally_book;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.xm.tally_book.ui.activity.MainActivity;
import com.xm.tally_book.ui.activity.home.BillClassificationActivity;
import android.content.Intent;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import java.io.FileOutputStream;
import java.time.YearMonth;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZzStatShotTmp extends AppTestSupport {
    @Test
    public void shot() throws Exception {
        int user = login("13800000089");
        String now = YearMonth.now().toString();
        addBill(user, "工资", 1, "5000", now + "-01");
        addBill(user, "兼职", 1, "300.5", now + "-02");
        addBill(user, "餐饮", 2, "-20", now + "-01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_2).performClick();
        for (int i = 0; i < 50; i++) { Thread.sleep(20); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); }
        save(main.getWindow().getDecorView(), "/tmp/shot8/stat.png");
        BillClassificationActivity b = Robolectric.buildActivity(BillClassificationActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), BillClassificationActivity.class).putExtra("bookName", "工资")).setup().get();
        for (int i = 0; i < 50; i++) { Thread.sleep(20); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); }
        save(b.getWindow().getDecorView(), "/tmp/shot8/bills.png");
    }
    private void save(View v, String f) throws Exception {
        Bitmap bm = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bm));
        try (FileOutputStream o = new FileOutputStream(f)) { bm.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
}
