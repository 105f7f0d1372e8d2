/*
 * Robolectric test of PageViewPagerAdapter built over three plain views with its second argument
 * true. It checks that a position past the list's end lands on a view in the list, and that
 * instantiating an already added view does not add it twice.
 */
package com.xm.tally_book.pagemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageViewPagerAdapterTest {

    @Test
    public void wrapsPositionsAndAddsAViewAgain() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        List<View> views = Arrays.asList(new View(container.getContext()), new View(container.getContext()),
                new View(container.getContext()));
        PageViewPagerAdapter adapter = new PageViewPagerAdapter(views, true);

        // Position 5 over three views gives the same view as position 2.
        assertSame(views.get(2), adapter.instantiateItem(container, 5));
        assertSame(views.get(2), adapter.instantiateItem(container, 2));
        // The second call for a view already in the container leaves one child there. The
        // platform's addView would throw for a view that already has a parent.
        assertEquals(1, container.getChildCount());
        // The count stays the list size even though position 5 was accepted above.
        assertEquals(3, adapter.getCount());
    }
}
