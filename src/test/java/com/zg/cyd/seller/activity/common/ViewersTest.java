/*
 * Tests for the single and list image viewers, started directly through their intent builders, and
 * for the ad page started by a plain intent. The viewers' images are checked through urisOf, which
 * reads the drawee controller's private data-source supplier by reflection and passes it to
 * collect. collect walks that object graph, gathering the address of each ImageRequest it finds.
 */
package com.zg.cyd.seller.activity.common;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.account.AdActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The big-image viewers, as the offer and seller screens open them, and the ad page by intent. */
@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

    private static final String IMAGE = "http://img.seller-service.example/files/brand_1.png";
    private static final String IMAGE2 = "http://img.seller-service.example/files/brand_2.png";

    /** The image addresses a drawee was given, low-res first (Fresco's pipeline doesn't load under Robolectric). */
    private static List<String> urisOf(DraweeView<?> view) throws IllegalAccessException, NoSuchFieldException {
        // The controller is assumed to be a PipelineDraweeController; the private field is opened
        // with setAccessible before it is read.
        Field supplier = PipelineDraweeController.class.getDeclaredField("mDataSourceSupplier");
        supplier.setAccessible(true);
        List<String> uris = new ArrayList<>();
        // The depth of 3 limits how many levels of nested library objects collect will descend
        // into.
        collect(supplier.get(view.getController()), uris, 3);
        return uris;
    }

    /**
     * ImageRequests are recorded, and iterables are walked at the same depth. Other objects from
     * the image library's own packages have all their declared fields followed with the depth
     * lowered by one, stopping at zero; anything else is ignored.
     */
    private static void collect(Object o, List<String> uris, int depth) throws IllegalAccessException {
        if (o instanceof ImageRequest) {
            uris.add(((ImageRequest) o).getSourceUri().toString());
        } else if (o instanceof Iterable) {
            for (Object item : (Iterable<?>) o) {
                collect(item, uris, depth);
            }
        } else if (o != null && depth > 0 && o.getClass().getName().startsWith("com.facebook")) {
            for (Field f : o.getClass().getDeclaredFields()) {
                f.setAccessible(true);
                collect(f.get(o), uris, depth - 1);
            }
        }
    }

    @Test
    public void oneImageOpensZoomableWithItsAddress() throws Exception {
        Host host = Host.launchToMain();
        ImageBrowseActivity_.intentBuilder(host.front()).withUri(IMAGE).start();
        host.settle();
        ImageBrowseActivity browse = host.front(ImageBrowseActivity.class);
        assertEquals(IMAGE, browse.uri);
        // One image yields its address twice, once for each request the drawee holds.
        assertEquals(Arrays.asList(IMAGE, IMAGE), urisOf(browse.photoView));
    }

    @Test
    public void anImageListOpensAtThePositionGiven() throws Exception {
        Host host = Host.launchToMain();
        ImageListBrowseActivity_.intentBuilder(host.front()).withImageUrls(Arrays.asList(IMAGE, IMAGE2)).withPosition(1).start();
        host.settle();
        ImageListBrowseActivity browse = host.front(ImageListBrowseActivity.class);
        ViewPager pager = browse.viewPager;
        assertEquals(2, pager.getAdapter().getCount());
        // The list viewer opens on the position it was given, here the second of two pages.
        assertEquals(1, pager.getCurrentItem());
        // Advancing the clock lets the pager create its page views before their drawees are read.
        host.advance(50);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            shown.addAll(urisOf((DraweeView<?>) pager.getChildAt(i).findViewById(R.id.image_pager)));
        }
        // Pages may be attached in any order, so the collected addresses are sorted; each of the
        // two addresses appears twice.
        Collections.sort(shown);
        assertEquals(Arrays.asList(IMAGE, IMAGE, IMAGE2, IMAGE2), shown);
    }

    @Test
    public void theAdPageLoadsItsAddressEvenWithoutTheScheme() {
        Host host = Host.start(new Intent(RuntimeEnvironment.getApplication(), AdActivity_.class)
                .putExtra("url", "img.seller-service.example/files/关于我们.html"));
        AdActivity_ ad = host.front(AdActivity_.class);
        WebView web = (WebView) ad.findViewById(R.id.ad_web);
        assertEquals("http://img.seller-service.example/files/关于我们.html", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // Reporting progress 100 through the page's chrome client hides the progress bar.
        assertEquals(View.GONE, ad.findViewById(R.id.ad_progress).getVisibility());
    }
}
