/*
 * Loads an image into an ImageView with Glide, after reshaping String sources. A data: URI is
 * base64-decoded into bytes, and HTTP URLs for series thumbnails or book pages are wrapped in a
 * GlideUrl that carries Accept and X-API-Key headers. Each load first clears the view's earlier
 * Glide request and tags the view with the caller's url. If Glide fails on a String source,
 * loadImageWithOkHttp fetches that url again on a new thread and posts the decoded bitmap or
 * R.mipmap.ic_app to the view, but only while the tag still equals the url.
 */
package com.renbera.nyezhan.comic.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.renbera.nyezhan.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageLoadUtil {
    private static ImageLoadUtil instance;

    private ImageLoadUtil() {
    }

    public static ImageLoadUtil getInstance() {
        if (instance == null) {
            instance = new ImageLoadUtil();
        }
        return instance;
    }

    /**
     * url may be any model Glide accepts, but only a String gets the data: and API handling and
     * the OkHttp fallback; the listener keeps this original url rather than the reshaped source.
     */
    public static void showImgWithDefault(final ImageView imageView, final Object url) {
        RequestOptions options = new RequestOptions()
                .dontAnimate();

        // Starts as the caller's value, so a string matching neither branch, or a data: URI whose
        // payload fails to decode, reaches Glide unchanged.
        Object sourceToLoad = url;

        if (url instanceof String) {
            String urlString = (String) url;
            if (urlString.startsWith("data:")) {
                // 处理base64编码的图片
                int dataStartIndex = urlString.indexOf(',');
                // Needs a comma after the first character with at least one character after it: in
                // data:image/png;base64,X the comma is at index 21, below length minus one (22),
                // so X is decoded; a string ending at the comma decodes nothing.
                if (dataStartIndex > 0 && dataStartIndex < urlString.length() - 1) {
                    // Base64.decode throws IllegalArgumentException on malformed input; the catch
                    // leaves sourceToLoad as the original string.
                    try {
                        // 提取base64数据
                        String base64Data = urlString.substring(dataStartIndex + 1);
                        // 解码base64数据
                        sourceToLoad = Base64.decode(base64Data, Base64.DEFAULT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (urlString.startsWith("http") && ((urlString.contains("/api/v1/series/") && urlString.endsWith("/thumbnail")) ||
                    (urlString.contains("/api/v1/books/") && urlString.contains("/pages/")))) {
                // 为缩略图请求和章节页面请求添加API所需的请求头
                GlideUrl glideUrl = new GlideUrl(urlString, new LazyHeaders.Builder()
                        .addHeader("Accept", "*/*")
                        .addHeader("X-API-Key", "YOUR_API_KEY")
                        .build());
                // Reached only for strings starting with http that either contain /api/v1/series/
                // and end with /thumbnail, or contain both /api/v1/books/ and /pages/; a series
                // URL ending in /cover loads without these headers.
                sourceToLoad = glideUrl;
            }
        }

        // 清理ImageView上已有的Glide请求
        Glide.with(imageView.getContext()).clear(imageView);
        // The OkHttp fallback shows its result only while the view still asks for this url.
        imageView.setTag(url);

        // Runs after the clear and the tag, so the fallback compares against this call's url; a
        // later call on the same view retags it and makes an older fallback drop its result.
        Glide.with(imageView.getContext())
                .load(sourceToLoad)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    // Returning true marks the failure as handled, so Glide doesn't pass it to the
                    // target; a String url is then served by the OkHttp fallback, and any other
                    // source leaves the view as the clear left it.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                            Target<Drawable> target, boolean isFirstResource) {
                        Log.w("ImageLoadUtil", "图片加载失败: " + model + ", 错误: " + (e != null ? e.getMessage() : "未知错误"));

                        // 如果Glide加载失败，尝试使用OkHttp直接加载
                        if (url instanceof String) {
                            // Passes the original string, not the GlideUrl or decoded bytes; a
                            // data: URI fails again there because OkHttp accepts only http and
                            // https URLs, which ends in the default image.
                            loadImageWithOkHttp((String) url, imageView);
                        }

                        // 返回true表示已处理，不再通知Target
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                            Target<Drawable> target,
                            DataSource dataSource, boolean isFirstResource) {
                        Log.d("ImageLoadUtil", "图片加载成功: " + model);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * 使用OkHttp直接加载图片（备用方案）
     */
    private static void loadImageWithOkHttp(final String url, final ImageView imageView) {
        // Each fallback starts its own thread, and every branch below posts its bitmap or
        // R.mipmap.ic_app to the view only if the view's tag is still this url, so a late result
        // doesn't overwrite the image of the item the view shows by then.
        Log.d("ImageLoadUtil", "尝试使用OkHttp加载图片: " + url);

        // 在后台线程中执行网络请求
        new Thread(() -> {
            try {
                // A new client is built for every fallback; a connect or read longer than 10
                // seconds throws and lands in the outer catch.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .build();

                Request request = new Request.Builder()
                        .url(url)
                        .addHeader("Accept", "*/*")
                        .addHeader("X-API-Key", "YOUR_API_KEY")
                        .build();

                Response response = client.newCall(request).execute();

                if (response.isSuccessful() && response.body() != null) {
                    byte[] imageData = response.body().bytes();

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // RGB_565 takes 2 bytes per pixel with no alpha, so a 1000x1500 page needs
                    // 3,000,000 bytes instead of 6,000,000 in ARGB_8888.
                    options.inPreferredConfig = Bitmap.Config.RGB_565; // 使用更节省内存的配置
                    options.inSampleSize = 1; // 不进行采样
                    options.inJustDecodeBounds = false;
                    options.inMutable = true;

                    // Returns null when the bytes aren't a decodable image, such as an HTML body
                    // sent with a 200 status, which leads to the default-image branch.
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);

                    if (bitmap != null && !bitmap.isRecycled()) {
                        // 在主线程中更新UI
                        imageView.post(() -> {
                            try {
                                // Checked again on the main thread because the view may have been
                                // given a new url between post and run; a stale bitmap is recycled
                                // because no view holds it.
                                if (imageView.getContext() != null && !bitmap.isRecycled() && url.equals(imageView.getTag())) {
                                    imageView.setImageBitmap(bitmap);
                                    Log.d("ImageLoadUtil", "OkHttp图片加载成功: " + url);
                                } else {
                                    Log.w("ImageLoadUtil", "ImageView无效或Bitmap已回收: " + url);
                                    if (!bitmap.isRecycled()) {
                                        bitmap.recycle();
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("ImageLoadUtil", "设置图片时发生异常: " + url, e);
                                if (!bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                            }
                        });
                    } else {
                        Log.w("ImageLoadUtil", "OkHttp无法解码图片或Bitmap已回收: " + url);
                        // 加载失败时使用默认图片
                        imageView.post(() -> {
                            try {
                                if (url.equals(imageView.getTag())) imageView.setImageResource(R.mipmap.ic_app);
                            } catch (Exception e) {
                                Log.e("ImageLoadUtil", "设置默认图片时发生异常", e);
                            }
                        });
                    }
                } else {
                    Log.w("ImageLoadUtil", "OkHttp请求失败: " + response.code() + " - " + url);
                    // 加载失败时使用默认图片
                    imageView.post(() -> {
                        try {
                            if (url.equals(imageView.getTag())) imageView.setImageResource(R.mipmap.ic_app);
                        } catch (Exception e) {
                            Log.e("ImageLoadUtil", "设置默认图片时发生异常", e);
                        }
                    });
                }

                response.close();

            } catch (Exception e) {
                // Timeouts, IOExceptions and invalid urls rejected by Request.Builder all end here
                // and fall back to the default image under the same tag check.
                Log.e("ImageLoadUtil", "OkHttp加载图片异常: " + url, e);
                // 加载失败时使用默认图片
                imageView.post(() -> {
                    try {
                        if (url.equals(imageView.getTag())) imageView.setImageResource(R.mipmap.ic_app);
                    } catch (Exception ex) {
                        Log.e("ImageLoadUtil", "设置默认图片时发生异常", ex);
                    }
                });
            }
        }).start();
    }
}
