/*
 * Checks every layout the data-binding mapper knows about: for each R.layout field whose key
 * resolves to an id, it asserts the id matches, inflates the layout, and checks both the binding
 * class name derived from the layout name and that no public view or child-binding field is null.
 * Faults are gathered rather than thrown, so one run lists all of them, and the number of mapped
 * layouts must be exactly 241.
 */
package com.weldalix.batterystation.android;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * Every layout of the mapper's table inflates through DataBindingUtil into the binding class of
     * its name, and each view and included binding that the class holds is found.
     */
    @Test
    public void everyLayoutOfTheTableInflatesIntoItsBindingWithItsViews() throws Exception {
        // BackendServer is started before any layout is inflated.
        BackendServer.start();
        // screens host these layouts, some with fragments in them
        Context context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> faults = new ArrayList<>();
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // The mapper's key form is "layout/<name>_0"; id 0 means the layout has no binding,
            // and it is skipped.
            int layoutId = mapper.getLayoutId("layout/" + name + "_0");
            if (layoutId == 0) {
                continue;
            }
            layouts++;
            try {
                // The id from the mapper must equal R's id, with the layout name as the failure
                // message.
                assertEquals(name, layout.getInt(null), layoutId);
                // a <merge> layout binds only into the parent it is added to
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), name.startsWith("merge_"));
                StringBuilder impl = new StringBuilder("com.weldalix.batterystation.android.databinding.");
                // Builds the class name from the layout name: "item_order_list" gives
                // ItemOrderListBindingImpl; an empty word, as from a double underscore, throws and
                // is logged as a fault.
                for (String word : name.split("_")) {
                    impl.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
                }
                assertEquals(impl.append("BindingImpl").toString(), binding.getClass().getName());
                for (Field field : binding.getClass().getFields()) {
                    // Only fields typed as a View or a ViewDataBinding count; static ones are
                    // skipped, and a null instance field means the view or include was not found.
                    boolean held = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    if (held && !Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        faults.add(name + ": " + field.getName() + " not found");
                    }
                }
            } catch (Throwable e) {
                // Throwable is caught, so failed assertions are recorded too and the loop goes on
                // to the next layout.
                faults.add(name + ": " + e);
            }
        }
        // Adding or removing a bound layout changes this count.
        assertEquals(241, layouts);
        // Comparing against an empty list prints every collected fault in the failure message.
        assertEquals(List.of(), faults);
    }
}
