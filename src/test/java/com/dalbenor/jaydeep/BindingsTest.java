/*
 * Inflates every listed view binding in one test and collects each failure instead of stopping at
 * the first, so one run reports all broken layouts. Each binding class is reached by reflection
 * from its name, so the list must follow the generated class names.
 */
package com.dalbenor.jaydeep;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class BindingsTest extends AppTestBase {

    /** All of databinding/ but ToolbarLayoutBinding, which has only bind(View) and is bound through the includes. */
    private static final String[] BINDINGS = {"ActivityAllSite", "ActivityClient", "ActivityCreateShipment",
            "ActivityUpdateShipment", "ActivityUpdateStatus", "ItemProgressbar", "ItemShipmentRow", "LytClientList",
            "LytCustomerList", "LytHome", "LytPincodeList", "LytProductList", "LytScannedProduct", "LytShipmentInfo",
            "LytSiteList", "LytTermsPrivacy", "RowAddDimension"};

    /** Inflates each binding through its own inflate(LayoutInflater); every bound view lies under its root. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The theme wrapper gives inflation the app's theme, which layouts using themed attributes
        // need.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        for (String name : BINDINGS) {
            Class<?> type = Class.forName("com.dalbenor.jaydeep.databinding." + name + "Binding");
            try {
                // The static method is invoked with a null receiver; an exception thrown inside
                // inflate comes back wrapped in InvocationTargetException and is caught below.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                View root = binding.getRoot();
                assertTrue(name, type.getMethod("getRoot").getReturnType().isInstance(root));
                for (Field field : type.getFields()) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    Object value = field.get(binding);
                    // A field holding a nested binding, as an include produces, is checked through
                    // its root view.
                    View view = value instanceof ViewBinding ? ((ViewBinding) value).getRoot() : (View) value;
                    // isInstance returns false for null, so a field left unbound fails here as
                    // well.
                    assertTrue(name + "." + field.getName(), field.getType().isInstance(value) && isUnder(view, root));
                }
            } catch (java.lang.reflect.InvocationTargetException e) {
                failed.add(name + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    private static boolean isUnder(View view, View root) {
        // Walks up the parent chain until it meets root or runs out of View parents; a view equal
        // to root counts as under it.
        while (view != null && view != root) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view == root;
    }
}
