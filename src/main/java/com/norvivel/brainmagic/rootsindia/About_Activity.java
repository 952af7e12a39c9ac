/*
 * Runs an auto-advancing slideshow of four bundled welcome images in a ViewPager linked to a page
 * indicator, and offers a popup navigation menu. onCreate binds the views with ButterKnife and
 * installs an adapter that builds one Glide-loaded ImageView per page. onResume schedules a
 * self-reposting Runnable on the Handler and onPause removes it, so the timer runs only while the
 * screen is in the foreground.
 */
package com.norvivel.brainmagic.rootsindia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rd.PageIndicatorView;

public class About_Activity extends AppCompatActivity {

    private ImagePagerAdapter adapter;
    private Handler handler;
    /**
     * Index of the slide the timer last moved to. Only the Runnable updates it, so a manual swipe
     * does not change where the next automatic step goes.
     */
    private int page = 0;
    private ImageView imageViewDot;
    /**
     * Milliseconds between automatic slide changes, and also the wait before the first change
     * after each onResume.
     */
    int delay = 5000;

    @BindView(R.id.view_pager)ViewPager viewPager;
    @BindView(R.id.pageIndicatorView) PageIndicatorView pageIndicatorView;


    private int[] mImages = new int[]{
            R.drawable.welcome1,
            R.drawable.welcome2,
            R.drawable.welcome3,
            R.drawable.welcome4,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // This must follow setContentView so the @BindView fields can be found in the inflated
        // layout; using viewPager before this line would hit null.
        ButterKnife.bind(this);


        handler = new Handler();
        adapter = new ImagePagerAdapter();
        viewPager.setAdapter(adapter);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        pageIndicatorView.setViewPager(viewPager);


    }

    // Advances the slideshow every "delay" ms, wrapping back to the first image
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Wraps after the last page. With four images, page goes 0, 1, 2, 3; then 3 >= 3 holds
            // and page resets to 0.
            if (page >= adapter.getCount() - 1) {
                page = 0;
            } else {
                page++;
            }
            viewPager.setCurrentItem(page, true);
            // Reposting keeps the loop going; only removeCallbacks in onPause stops it.
            handler.postDelayed(this, delay);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Posting here rather than in onCreate restarts the timer on every return to the screen.
        // The matching removal in onPause keeps a second loop from stacking on the first.
        handler.postDelayed(runnable, delay);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    /**
     * Builds a new PopupMenu anchored to the tapped view on each call. Each item starts its screen
     * on top of this one without finishing this activity.
     */
    public void Menu(View view)
    {
        PopupMenu popup = new PopupMenu(About_Activity.this, view);
        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                menu.dismiss();
            }
        });



        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {

                    case R.id.about:

                        // This case cannot be reached from this popup, because the about item is
                        // hidden after inflation.
                        Intent about= new Intent(About_Activity.this,About_Activity.class);
                        startActivity(about);
                        return true;

                    case R.id.home:

                        Intent home= new Intent(About_Activity.this,Home_Activity.class);
                        startActivity(home);
                        return true;

                    case R.id.whats:

                        Intent whatsnew= new Intent(About_Activity.this,WhatsNew_Activity.class);
                        startActivity(whatsnew);
                        return true;

                    case R.id.videos:

                        Intent videos= new Intent(About_Activity.this,VideoCategory_Activity.class);
                        startActivity(videos);
                        return true;

                    case R.id.products:

                        Intent products= new Intent(About_Activity.this,ProductActivity.class);
                        startActivity(products);
                        return true;

                    case R.id.contact:

                        Intent contact= new Intent(About_Activity.this,Contact_Activity.class);
                        startActivity(contact);
                        return true;

                    case R.id.appointment:

                        Intent appoint= new Intent(About_Activity.this,Appointment_Activity.class);
                        startActivity(appoint);
                        return true;

                    case R.id.search:

                        Intent search= new Intent(About_Activity.this, Search_Products_Activity.class);
                        startActivity(search);
                        return true;

                    default:
                        // Returning false tells PopupMenu the click was not handled here.
                        return false;
                }
            }
        });

        popup.inflate(R.menu.pop_menu);
        // Hiding has to come after inflate, since findItem returns null while the menu is still
        // empty.
        popup.getMenu().findItem(R.id.about).setVisible(false);
        popup.show();

    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final Context context =About_Activity.this;
            final ImageView imageView = new ImageView(About_Activity.this);
            int padding = context.getResources().getDimensionPixelSize(
                    R.dimen.padding_medium);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            Glide.with(About_Activity.this)
                    .load(mImages[position])
                    .into(imageView);
            // The ImageView is both added to the container and returned as the page key. That is
            // why isViewFromObject can compare by identity and destroyItem can cast the key back
            // to ImageView.
            container.addView(imageView, 0);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((ImageView) object);
        }
    }
}
