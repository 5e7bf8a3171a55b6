/*
 * Shows how full internal storage is and the total byte size of several file categories, and opens
 * the matching activity when a tile is tapped. Storage usage is computed once in initData, while
 * the category totals are recomputed on every onResume, so they update after the user returns from
 * a category screen. Each total runs as its own RxUtil job: doBackground builds the list and emits
 * it, and accept sums the sizes and writes the text. The app total runs only when d_2.e passes for
 * QUERY_ALL_PACKAGES, the permission the app tile asks for before opening AppActivity.
 */
package flc.ast.fragment;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.StatFs;
import android.view.View;

import com.blankj.utilcode.util.d_2;
import com.liuyi.dongshu.R;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.AppActivity;
import flc.ast.activity.DocumentActivity;
import flc.ast.activity.MusicActivity;
import flc.ast.activity.PictureActivity;
import flc.ast.activity.VideoActivity;
import flc.ast.activity.ZipActivity;
import flc.ast.bean.MyDocumentBean;
import flc.ast.databinding.FragmentFileBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import n.j_2;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import t2.a_2;

public class FileFragment extends BaseNoModelFragment<FragmentFileBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_file;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the totals on every resume, not only on first display, so deletions or
        // additions made in a category activity show up here.
        setFileNum();
    }

    @Override
    public void initData() {
        // Storage figures are read only once, so they stay as they were when the view was first
        // set up even after files change.
        setStorageData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.a);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.b);

        // Six binding views share this fragment as their click listener, and onClickCallback tells
        // them apart by view id.
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        Class<?> cls;
        // Each category case only picks a class and breaks to the single startActivity call below,
        // so adding a tile means adding one case.
        switch (v.getId()) {
            case R.id.llFileApp://应用列表
                // This case returns instead of breaking, so AppActivity opens only from onGranted
                // after the permission request succeeds. A denial does nothing.
                StkPermissionHelper.permission(Manifest.permission.QUERY_ALL_PACKAGES)
                        .reqPermissionDesc("需要查询所有安装包列表权限，用于获取手机应用列表展示")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startActivity(AppActivity.class);
                            }
                        }).request();
                return;
            case R.id.llFileDocument://文档
                cls = DocumentActivity.class;
                break;
            case R.id.llFileMusic://音乐
                cls = MusicActivity.class;
                break;
            case R.id.llFilePicture://图片
                cls = PictureActivity.class;
                break;
            case R.id.llFileVideo://视频
                cls = VideoActivity.class;
                break;
            case R.id.llFileZip://压缩包
                cls = ZipActivity.class;
                break;
            // Ids not listed here return, so startActivity is never called with an unset class.
            default:
                return;
        }
        startActivity(cls);
    }

    /**
     * 设置存储数据
     */
    private void setStorageData() {
        StatFs internalMemory = StorageUtil.getInternalMemory();
        //内存
        long memUsed = internalMemory.getTotalBytes() - internalMemory.getAvailableBytes();
        long memTotal = internalMemory.getTotalBytes();
        // Float arithmetic gives 48e9 * 100 / 64e9 = 75.0, truncated to 75. A zero total cannot
        // throw here as long division would.
        int percent = (int) (memUsed * 100f / memTotal);
        mDataBinding.i.setProgress(percent);
        // The used and total values go to j_2.a with argument 0, while the category totals below
        // pass 1.
        mDataBinding.q.setText(j_2.a(memUsed, 0) + "/");
        mDataBinding.p.setText(j_2.a(memTotal, 0));
        mDataBinding.r.setText(percent + "%");
    }

    /**
     * 设置文件数量
     */
    private void setFileNum() {
        getPictureNum();
        getVideoNum();
        getMusicNum();
        getDocNum();
        getZipNum();

        // Without this check, getAppNum is skipped and its text keeps whatever it showed before.
        if (d_2.e(Manifest.permission.QUERY_ALL_PACKAGES)) {
            getAppNum();
        }
    }

    private void getPictureNum() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = new ArrayList<>();
                // The list is copied into a fresh list so the emitted value is always a list.
                // accept relies on that when it calls size() without a null check.
                List<SelectMediaEntity> picList = a_2.a(mContext, 1);
                if (picList.size() > 0) {
                    list.addAll(picList);
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                String result;
                if (list.size() > 0) {
                    // Sizes are summed in a long. For example, pictures of 1,048,576, 2,097,152
                    // and 524,288 bytes total 3,670,016 before formatting.
                    long total = 0;
                    for (SelectMediaEntity entity : list) {
                        total += entity.getSize();
                    }
                    result = j_2.a(total, 1);
                } else {
                    // An empty result shows the literal "0MB" instead of formatting a zero total.
                    result = "0MB";
                }
                mDataBinding.m.setText(result);
            }
        });
    }

    private void getVideoNum() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = new ArrayList<>();
                // Same flow as getPictureNum with argument 2. Only the binding field that receives
                // the text differs.
                List<SelectMediaEntity> videoList = a_2.a(mContext, 2);
                if (videoList.size() > 0) {
                    list.addAll(videoList);
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                String result;
                if (list.size() > 0) {
                    long total = 0;
                    for (SelectMediaEntity entity : list) {
                        total += entity.getSize();
                    }
                    result = j_2.a(total, 1);
                } else {
                    result = "0MB";
                }
                mDataBinding.n.setText(result);
            }
        });
    }

    private void getMusicNum() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                List<AudioBean> list = new ArrayList<>();
                // Unlike a_2.a above, this result is null-checked, so a null from loadAudio still
                // emits an empty list and shows "0MB".
                List<AudioBean> audioList = MediaLoader.loadAudio();
                if (audioList != null && audioList.size() > 0) {
                    list.addAll(audioList);
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<AudioBean> list) {
                String result;
                if (list.size() > 0) {
                    long total = 0;
                    for (AudioBean item : list) {
                        total += item.getSize();
                    }
                    result = j_2.a(total, 1);
                } else {
                    result = "0MB";
                }
                mDataBinding.l.setText(result);
            }
        });
    }

    private void getDocNum() {
        // Only PDF files are counted as documents. Other document types need their MIME strings
        // added here.
        List<String> docMimeTypes = new ArrayList<>();
        docMimeTypes.add("application/pdf");
        RxUtil.create(new RxUtil.Callback<List<MyDocumentBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MyDocumentBean>> emitter) {
                List<MyDocumentBean> list = new ArrayList<>();
                List<MediaInfo> docList = MediaLoader.loadDoc(docMimeTypes);
                if (docList != null && docList.size() > 0) {
                    for (MediaInfo mediaInfo : docList) {
                        // Each MediaInfo is wrapped in a MyDocumentBean with false as the last
                        // argument. Only the size field of these beans is read in accept.
                        list.add(new MyDocumentBean(mediaInfo.getPath(), mediaInfo.getUri(), mediaInfo.getName(), mediaInfo.getSize(), false));
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<MyDocumentBean> list) {
                String result;
                if (list.size() > 0) {
                    long total = 0;
                    for (MyDocumentBean bean : list) {
                        // The size is filled from MediaInfo.getSize() in the constructor call above.
                        total += bean.size;
                    }
                    result = j_2.a(total, 1);
                } else {
                    result = "0MB";
                }
                mDataBinding.k.setText(result);
            }
        });
    }

    private void getZipNum() {
        // The ZIP and RAR MIME types are queried in one loadDoc call, so both kinds add up to a
        // single total.
        List<String> zipMimeTypes = new ArrayList<>();
        zipMimeTypes.add("application/zip");
        zipMimeTypes.add("application/rar");
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                List<MediaInfo> list = new ArrayList<>();
                // Shares loadDoc with getDocNum and differs only in the MIME list passed, so the
                // two totals come from separate queries.
                List<MediaInfo> zipList = MediaLoader.loadDoc(zipMimeTypes);
                if (zipList != null && zipList.size() > 0) {
                    list.addAll(zipList);
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<MediaInfo> list) {
                String result;
                if (list.size() > 0) {
                    long total = 0;
                    for (MediaInfo mediaInfo : list) {
                        total += mediaInfo.getSize();
                    }
                    result = j_2.a(total, 1);
                } else {
                    result = "0MB";
                }
                mDataBinding.o.setText(result);
            }
        });
    }

    private void getAppNum() {
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> emitter) {
                List<PackageInfo> list = new ArrayList<>();
                // GET_UNINSTALLED_PACKAGES also returns packages that were uninstalled but kept
                // their data directories, so the list can be longer than the set of installed
                // apps.
                List<PackageInfo> installedPackages = mContext.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
                if (installedPackages != null && installedPackages.size() > 0) {
                    list.addAll(installedPackages);
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<PackageInfo> list) {
                String result;
                if (list.size() > 0) {
                    long total = 0;
                    for (PackageInfo info : list) {
                        // size of the installed apk file
                        total += new File(info.applicationInfo.sourceDir).length();
                    }
                    result = j_2.a(total, 1);
                } else {
                    // Reached when getInstalledPackages returned null or an empty list, since
                    // doBackground emits an empty list in both cases.
                    result = "0MB";
                }
                mDataBinding.j.setText(result);
            }
        });
    }
}
