/*
 * Shows one reservation, refreshed from the server on every resume, and offers edit, cancel and
 * call-client buttons when the flag argument is "1". The reservation passed as argument "res"
 * supplies the pool type and id for the presenter's calls. onGetReservationSuccess then replaces
 * it with the server copy and fills the text views. A share button in the activity's toolbar is
 * shown in onResume and hidden on pause and stop; it captures the activity container to a file and
 * offers that file through a chooser. A note text is also fetched in the stored language each time
 * the view is created.
 */
package com.velleren.poolbhrowner.ui.fragment.reservation_details;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velleren.poolbhrowner.BuildConfig;
import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.databinding.FragmentReservationDetailsBinding;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.models.ReservationPayload;
import com.velleren.poolbhrowner.network.responses.PoolDatesResponse;
import com.velleren.poolbhrowner.network.service.APIService;
import com.velleren.poolbhrowner.network.service.APIServiceHelper;
import com.velleren.poolbhrowner.ui.fragment.base.BaseFragment;
import com.velleren.poolbhrowner.ui.fragment.edit_reservation.EditReservationFragment;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class ReservationDetailsFragment extends BaseFragment implements ReservationDetailsContract.resView {

    FragmentReservationDetailsBinding binding;
    ReservationDetailsPresenter presenter;
    /**
     * Starts as the argument reservation and is replaced by each loaded copy. Edit, delete,
     * contact and onResume all read it, so it must be set before the screen resumes.
     */
    ReservationPayload item;
    /**
     * Only "1" enables the edit, delete and contact buttons; any other value, or null, leaves
     * their visibility as the layout sets it.
     */
    String flag;
    TextView share;
    private APIService apiHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReservationDetailsBinding.inflate(inflater, container, false);
        // The share button lives in the activity's toolbar, not in this layout. The activity shows
        // or hides it through mListener.showShare and hideShare.
        share = getActivity().findViewById(R.id.share);
        if (getArguments() != null) {
            item = (ReservationPayload) getArguments().getSerializable("res");
            flag = getArguments().getString("flag");
        }
        presenter = new ReservationDetailsPresenter(getActivity(), this);

        if (flag != null && flag.equals("1")) {

            binding.btnEdit.setVisibility(View.VISIBLE);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnContact.setVisibility(View.VISIBLE);
            binding.btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The edit screen receives the current item under the same "res" key that this
                    // screen reads.
                    EditReservationFragment editReservationFragment = EditReservationFragment.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("res", item);
                    editReservationFragment.setArguments(bundle);
                    if (mListener != null)
                        mListener.replaceFragment(editReservationFragment, "");
                }
            });

            binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog.Builder(getContext())
                            .setTitle(getString(R.string.want_cancel))

                            // Specifying a listener allows you to take an action before dismissing the dialog.
                            // The dialog is automatically dismissed when a dialog button is clicked.
                            .setPositiveButton(getString(R.string.yes), (dialog, which) -> {

                                // Runs only on yes. The reply arrives in
                                // onDeleteReservationSuccess or onDeleteReservationFailed.
                                presenter.deleteReservation(item.getPoolInfo().getType(),item.getId());

                            })

                            .setNegativeButton(getString(R.string.no), (dialog, which) -> {

                            })
                            .show();

                }
            });

            binding.btnContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Nothing happens when the number is missing or empty.
                    if(item.getClientMobile()!=null && item.getClientMobile().length()>0){
                    Uri number = Uri.parse("tel:"+item.getClientMobile());
                    // ACTION_DIAL opens the dialer with the number filled in and needs no call
                    // permission; the user still places the call.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    // Verify that the intent will resolve to an activity
                    if (callIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(callIntent);
                        }
                    }
                }
            });
        }
        // The listener is set on every view creation, replacing any earlier one on the same
        // toolbar view.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Captures the activity's container view, not just this fragment's layout.
                 takeScreenShot(getActivity().findViewById(R.id.container));
            }
        });
        apiHelper = APIServiceHelper.getInstance();
        // Only a successful reply changes txtMsg. Failures and errors leave the layout text as it
        // is.
        apiHelper.getNote(SharedPrefsHelper.getInstance().getLanguage(getActivity()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PoolDatesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PoolDatesResponse response) {
                        if(response!=null && response.getSuccess()){
                            binding.txtMsg.setText( response.getPayload().getNote());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


        return binding.getRoot();
    }
    /**
     * Writes a capture of v to app-specific external storage and hands the file to
     * shareScreenShot. On an IOException the trace is printed and nothing is shared.
     */
    private void takeScreenShot(View v) {
        Date now = new Date();
        // The timestamp keeps file names unique per second, for example "03-05-2024_02-15-09",
        // with no colons, which external storage rejects in names. hh is a 12-hour clock, so the
        // same name recurs twelve hours apart.
        CharSequence formattedDate = DateFormat.format("MM-dd-yyyy_hh-mm-ss", now);

        try {

            // image naming and path inside the app's external pictures folder
            File folder = new File(getActivity().getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES), "FilShare");
            // getExternalFilesDir creates the pictures directory itself, so mkdir only has to add
            // the last level.
            if(!folder.exists())
                folder.mkdir();
            String mPath = folder + "/"+ "TrendOceans-" + formattedDate + ".jpeg";

            // create bitmap screen capture
            v.setDrawingCacheEnabled(true);
            // createBitmap copies the cached image before the cache is disabled, because disabling
            // it drops the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
            v.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream);
            // The stream is flushed and closed before sharing, so the receiving app reads a
            // complete file.
            outputStream.flush();
            outputStream.close();

            shareScreenShot(imageFile);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void shareScreenShot(File imageFile) {
        // The authority is the application id, then the activity's class name relative to the
        // package, then ".provider". It has to match a provider declared in the manifest, or
        // getUriForFile throws IllegalArgumentException. The file must also lie under a path that
        // provider exposes.
        Uri uri = FileProvider.getUriForFile(getActivity(),
                BuildConfig.APPLICATION_ID +
                        "." + getActivity().getLocalClassName() +
                        ".provider", imageFile);

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            startActivity(Intent.createChooser(share, "Share With"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Renders v onto an ARGB_8888 bitmap of its current size, painting its background first or
     * white when it has none, then sends it to one named package. The view must already be laid
     * out, because a zero width or height makes createBitmap throw.
     */
    public void getBitMapFromView(View v) {
        // create a bitmap object
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);

        // create a canvas for the bitmap
        Canvas c = new Canvas(b);

        Drawable drawable = v.getBackground();
        if (drawable != null) {
            drawable.draw(c);
        } else {
            c.drawColor(Color.WHITE);
        }
        v.draw(c);
        String appName = "com.velleren.poolbhr";
        onClickApp(appName, b);
    }

    /**
     * Saves image into the shared media store and sends it to the package appname. getPackageInfo
     * throws when that package is not installed. That failure, like any other here, is only
     * logged, and the user sees nothing.
     */
    public void onClickApp(String appname, Bitmap image) {
        PackageManager pm = getActivity().getPackageManager();

        try {

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // insertImage returns the new content URI as a string, which the intent carries as its
            // stream.
            String path = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), image, "Title", null);
            Uri imageUri = Uri.parse(path);
            pm.getPackageInfo(appname, PackageManager.GET_META_DATA);
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("image/*");
            waIntent.setPackage(appname);
            waIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            waIntent.putExtra(Intent.EXTRA_TEXT, appname);
            getActivity().startActivity(Intent.createChooser(waIntent, "Share with"));

        } catch (Exception e) {
            Log.e("Error on sharing", e + " ");

        }
    }

    public static ReservationDetailsFragment newInstance() {
        return new ReservationDetailsFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.res_details));
            mListener.showShare();

            // Reloads on each resume, so changes made in the edit screen show up on return.
            presenter.getReservation(item.getPoolInfo().getType(),item.getId());
            }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mListener != null)
            mListener.hideShare();
    }

    @Override
    public void onPause() {
        // Hiding on pause already removes the button before another screen takes over; onStop
        // repeats the call.
        super.onPause();
        if (mListener != null)
            mListener.hideShare();
    }

    @Override
    public void onGetReservationSuccess(ReservationPayload res) {
        // A null payload is ignored, leaving the previous item in place.
        if (getActivity() == null || getActivity().isFinishing() || res==null) {
            return;
        }
        // Later edit, delete and contact actions use this server copy.
        item=res;
        // Each field is written only when non-empty, so an empty value keeps whatever the view
        // held before. Only the period row is hidden when its value is empty.
        if(res.getClientName()!=null && res.getClientName().length()>0)
            binding.txtName.setText(res.getClientName());
        if(res.getClientMobile()!=null && res.getClientMobile().length()>0)
            binding.txtPhone.setText(res.getClientMobile());
        if(res.getEmail()!=null && res.getEmail().length()>0)
            binding.txtEmail.setText(res.getEmail());
        if(res.getId()!=null && res.getId().length()>0)
            binding.txtResNum.setText(res.getId());
        if(res.getEnterprise_name()!=null && res.getEnterprise_name().length()>0)
            binding.txtEntity.setText(res.getEnterprise_name());
        if(res.getPoolInfo().getCode()!=null && res.getPoolInfo().getCode().length()>0)
            binding.txtCode.setText(res.getPoolInfo().getCode());
        if(res.getInsurance()!=null && res.getInsurance().length()>0)
            binding.txtInsurance.setText(res.getInsurance());
        if(res.getNotes()!=null && res.getNotes().length()>0)
            binding.txtNotes.setText(res.getNotes());
        if(res.getPeriod()!=null && res.getPeriod().length()>0)
            binding.txtPeriod.setText(res.getPeriod());
        else
            binding.linPeriod.setVisibility(View.GONE);
        if(res.getDate()!=null && res.getDate().length()>0)
            binding.txtDateApplication.setText(res.getDate());
        if(res.getCloseDate()!=null && res.getCloseDate().length()>0)
            binding.txtDate.setText(res.getCloseDate());
        // Amounts get the currency string after a space; for example, "25" becomes "25 " followed
        // by that string.
        if(res.getPrice()!=null && res.getPrice().length()>0)
            binding.txtPrice.setText(res.getPrice()+" "+getActivity().getResources().getString(R.string.bhd));
        if(res.getPaid()!=null && res.getPaid().length()>0)
            binding.txtPaid.setText(res.getPaid()+" "+getActivity().getResources().getString(R.string.bhd));
        if(res.getRemain()!=null && res.getRemain().length()>0)
            binding.txtRemain.setText(res.getRemain()+" "+getActivity().getResources().getString(R.string.bhd));
    }

    @Override
    public void onDeleteReservationSuccess(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        Toasty.success(getActivity(), msg, Toasty.LENGTH_SHORT).show();
        // Leaves the screen once the server confirms the cancellation.
        if (mListener != null)
            mListener.popBackStack();
    }

    @Override
    public void onDeleteReservationFailed(String error) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Toasty.error(getActivity(), error, Toasty.LENGTH_SHORT).show();
    }
}
