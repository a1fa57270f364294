/*
 * Lets the signed-in user edit their profile: avatar, name, birthday, relationship status,
 * signature, sex, occupation and tags. The current user is put into editUserLiveData, one observer
 * shows every field from it, and each editor then changes that same AuthUser in place. Picker and
 * sheet edits, and a new avatar, are sent at once through saveUserInfo, while name, signature and
 * tag edits come back through onActivityResult. The avatar goes through pick (request 2), then
 * crop (request 3) into the file path held in imageTakeAndCropUtils.tag, then multipart upload,
 * then saveUserInfo. A successful save posts a change event and caches the user as JSON.
 */
package com.lanlelia.ms.ui.mine.activity

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.DatePicker
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.api.ApiManager
import app.config.FormatUtil
import org.greenrobot.eventbus.EventBus as EventDispatcher
import app.image.loader.GlideImageLoader
import app.network.retrofit.ObservableSchedulerAdapter
import app.ui.util.ContextHolder
import app.ui.util.DebouncedClickListener
import app.ui.util.StoragePaths
import app.util.AppHelper
import app.util.JsonUtils
import app.util.SpUtils
import app.util.ToastUtil
import app.common.StringUtils
import com.lanlelia.circle.bean.MineInfoEditChangeEventBean
import com.lanlelia.circle.bean.OssFileBean
import com.lanlelia.circle.http.ZonePansoftCloudDiskApiImpl
import com.lanlelia.commonlib.R
import com.lanlelia.commonlib.base.BaseActivity
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity
import com.lanlelia.commonlib.network.bean.BaseResponse
import com.lanlelia.login.bean.AuthUser
import com.lanlelia.ms.databinding.ActivityEditUserInfoBinding
import com.lanlelia.ms.ui.mine.model.MineEditInfoModel
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel as f_2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MineEditInfoActivity : BaseMvvmActivity<MineEditInfoModel, ActivityEditUserInfoBinding>() {
    /**
     * Holds this activity as its context plus a mutable tag that carries the crop output file path
     * from the pick step to the crop-result step. It is created in initTitle, so every use must
     * come after initDataAndEvent has run.
     */
    lateinit var imageTakeAndCropUtils: ContextHolder

    /**
     * Shared by the birthday picker. It sets the dialog's starting date when the stored birthday
     * is missing or fails to parse, and each onDateSet writes the chosen date into it before
     * formatting.
     */
    var calendar: Calendar = Calendar.getInstance(Locale.CHINA)
    /**
     * Formats picked birthdays as year-month-day, so 31 Jan 2000 becomes "2000-01-31". This is the
     * same shape the birthday click handler splits on '-'.
     */
    var format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Working copy of the user's tags as separate strings. The observer fills it from the
     * comma-joined AuthUser.tag, CHANGE_TAG replaces it wholesale, and it is sent to the tag
     * editor as the starting selection.
     */
    var selectedTagList: ArrayList<String> = ArrayList<String>()
    lateinit var mZonePansoftCloudDiskApi: ZonePansoftCloudDiskApiImpl

    override fun onBindVariableId(): Int {
        return 4
    }

    override fun getContentLayoutId(): Int {
        return com.lanlelia.ms.R.layout.activity_edit_user_info
    }

    override fun onBindViewModel(): Class<MineEditInfoModel> {
        return MineEditInfoModel::class.java
    }

    override fun onBindViewModelFactory(): ViewModelProvider.Factory {
        return ViewModelProvider.NewInstanceFactory()
    }

    /**
     * Creates the helpers before the listeners are bound, then seeds the view model with the
     * current user so the observer registered in initViewObservable can show it.
     */
    override fun initDataAndEvent() {
        mZonePansoftCloudDiskApi =
            ZonePansoftCloudDiskApiImpl(this, this)
        initTitle()
        bindEvents()

        val authUser = AppHelper.getCurrentUser()
        mViewModel.editUserLiveData.value = authUser
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Fills every profile field from the AuthUser, and runs again each time a new value is set
        // on editUserLiveData.
        mViewModel.editUserLiveData.observe(this, Observer {
            val authUser = it as AuthUser?

            if (authUser == null) {
                ToastUtil.showMessage("加载用户信息失败")
                return@Observer
            }

            // A blank avatar URL shows the bundled default image. Otherwise Glide loads the URL,
            // with the default image passed for both fallback slots.
            if (StringUtils.isEmpty(authUser.avatar)) {
                mViewDataBinding.ivAvatar.setImageResource(com.lanlelia.ms.R.mipmap.default_avatar)
            } else {
                GlideImageLoader.getInstance().loadActivity(
                    this,
                    mViewDataBinding.ivAvatar,
                    authUser.avatar,
                    com.lanlelia.ms.R.mipmap.default_avatar,
                    com.lanlelia.ms.R.mipmap.default_avatar
                )
            }
            // The comma-joined tag string is split into list entries, so "music,travel" gives two
            // tags and the label shows that count. An empty string leaves the list empty, and the
            // label shows the select prompt.
            selectedTagList.addAll(stringsToList(authUser.tag))
            if (selectedTagList.size > 0) {
                mViewDataBinding.tvTag.text = "您已选择了" + selectedTagList.size + "个标签"
            } else {
                mViewDataBinding.tvTag.text = "请选择"
            }
            // Only the date part before the first space is shown, so "1995-07-23 00:00:00" appears
            // as "1995-07-23". A null birthday shows the select prompt.
            if (authUser.birthday != null) {
                try {
                    val text: CharSequence? =
                        authUser.birthday!!.split(" ").toTypedArray()[0]
                    mViewDataBinding.tvBirthday.setText(text)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                mViewDataBinding.tvBirthday.setText("请选择")
            }
            if (authUser.feeling != null) {
                // Feeling is stored as a number (1 to 4, as written by the feeling sheet), and
                // FormatUtil turns it back into a label.
                mViewDataBinding.tvFeeling.setText(FormatUtil.getFeelingName(authUser.feeling!!))
            }
            if (authUser.occupation != null) {
                // Occupation is a key into FormatUtil's occupation map, and the map value is shown
                // as the label.
                mViewDataBinding.tvOccupation.setText(FormatUtil.getOccupationMap().get(authUser.occupation) as CharSequence?)
            }
            // Sex codes 1 and 2 map to the two named labels. Any other value, including 0, shows
            // the third label.
            val sex: Int = authUser.sex
            mViewDataBinding.tvSex.setText(
                if (1 == sex) FormatUtil.getSexName(R.string.mine_info_sex_man) else if (2 == sex) FormatUtil.getSexName(
                    R.string.mine_info_sex_woman
                ) else FormatUtil.getSexName(R.string.mine_info_wz)
            )
        })
    }

    /**
     * Connects every row of the form. Each editor either writes into the shared AuthUser and saves
     * right away, or starts a child activity whose result onActivityResult applies.
     */
    private fun bindEvents() {
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener { finish() }
        mViewDataBinding.ivAvatar.setOnClickListener(object : DebouncedClickListener() {
            override fun onSafeClick(v: View) {
                // Storage read and write permissions are requested before the gallery opens.
                // Denying them closes this whole screen, not just the picker.
                initCheckPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    object : BaseActivity.PermissionCallback {
                        override fun onGranted() {
                            // Pick an image from the gallery; the crop result will be written to the generated path
                            val utils = imageTakeAndCropUtils
                            try {
                                val date = Date(System.currentTimeMillis())
                                // Names the future crop output from the current time inside
                                // StoragePaths.imagePath. For example, 5 March 14:07:09.123 gives
                                // "0305140709123.png".
                                val fileName = SimpleDateFormat("MMddHHmmssSS").format(date) + ".png"
                                // Kept on the holder because the result arrives later. The crop
                                // intent writes to this path, and the request 3 branch reads it
                                // back.
                                utils.tag = StoragePaths.imagePath + File.separator + fileName
                                // The pick is started with request code 2, which onActivityResult
                                // sends to the crop branch it shares with code 1.
                                val pickIntent = Intent(Intent.ACTION_PICK, null)
                                pickIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                pickIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                                (utils.context as Activity).startActivityForResult(pickIntent, 2)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ToastUtil.showRes(R.string.common_photo_open_fail)
                            }
                        }

                        override fun onDenied() {
                            finish()
                        }
                    }
                )
            }
        })
        mViewDataBinding.layoutName.setOnClickListener(object : DebouncedClickListener() {
            override fun onSafeClick(v: View) {
                // The shown name goes out under the "name" extra, and the edited name comes back
                // under the same key in the CHANGE_NAME branch.
                val intentName = Intent(this@MineEditInfoActivity, MineChangeNameActivity::class.java)
                intentName.putExtra("name", mViewDataBinding.tvName.getText())
                startActivityForResult(intentName, CHANGE_NAME)
            }
        })
        mViewDataBinding.layoutBirthday.setOnClickListener(object : DebouncedClickListener() {
            override fun onSafeClick(v: View) {
                // Requires editUserLiveData to hold a user. The same requirement applies to every
                // !! access on it below.
                val time: String? = mViewModel.editUserLiveData.getValue()!!.birthday
                var year: Int = calendar.get(Calendar.YEAR)
                var month: Int = calendar.get(Calendar.MONTH)
                var date: Int = calendar.get(Calendar.DATE)
                // A stored birthday overrides today's date. For example, "1995-07-23 00:00:00"
                // gives year 1995, month 6 (DatePicker months count from 0) and day 23. If parsing
                // fails partway, fields parsed before the failure keep their new values and the
                // rest stay from the calendar.
                if (time != null && "" != time) {
                    try {
                        val dateTimeTemp = time.split(" ").toTypedArray()[0]
                        year = dateTimeTemp.split("-").toTypedArray()[0].toInt()
                        month = dateTimeTemp.split("-").toTypedArray()[1].toInt() - 1
                        date = dateTimeTemp.split("-").toTypedArray()[2].toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val datePickerDialog = DatePickerDialog(
                    this@MineEditInfoActivity,
                    2,
                    object : DatePickerDialog.OnDateSetListener {
                        // The chosen date updates the shared calendar, the label and
                        // AuthUser.birthday in date-only form, then the whole user is saved at
                        // once.
                        override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
                            calendar.set(Calendar.YEAR, year)
                            calendar.set(Calendar.MONTH, month)
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                            val currentTime: String =
                                format.format(calendar.getTime())
                            mViewDataBinding.tvBirthday.setText(currentTime)
                            mViewModel.editUserLiveData.getValue()!!.birthday = currentTime
                            saveUserInfo()
                        }
                    },
                    year,
                    month,
                    date
                )
                // Caps the selection at the current moment, so no future birthday can be picked.
                datePickerDialog.datePicker.maxDate = Date().time
                datePickerDialog.show()
            }
        })
        mViewDataBinding.layoutFeeling.setOnClickListener(object : DebouncedClickListener() {
            override fun onSafeClick(v: View) {
                val builder: QMUIBottomSheet.BottomListSheetBuilder =
                    QMUIBottomSheet.BottomListSheetBuilder(this@MineEditInfoActivity)
                // Item order matters. The clicked position plus one becomes the feeling code, so
                // the first item stores 1 and the last stores 4.
                builder.addItem(f_2("单身", "单身"))
                builder.addItem(f_2("热恋中", "热恋中"))
                builder.addItem(f_2("已婚", "已婚"))
                builder.addItem(f_2("保密", "保密"))
                builder.setOnSheetItemClickListener(object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
                    override fun onClick(
                        dialog: QMUIBottomSheet,
                        itemView: View,
                        position: Int,
                        tag: String
                    ) {
                        dialog.dismiss()
                        mViewDataBinding.tvFeeling.setText(tag)
                        mViewModel.editUserLiveData.value!!.feeling = position + 1
                        saveUserInfo()
                    }
                })
                builder.build().show()
            }
        })
        mViewDataBinding.layoutSign.setOnClickListener(object : DebouncedClickListener() {
            override fun onSafeClick(v: View) {
                val intentName = Intent(this@MineEditInfoActivity, MineSignActivity::class.java)
                // Passes the current signature under the "name" key, the same key the CHANGE_SIGN
                // branch reads back.
                intentName.putExtra("name",mViewModel.editUserLiveData.getValue()!!.personalSignature)
                startActivityForResult(intentName, CHANGE_SIGN)
            }
        })
        // Unlike the other rows, this one uses a plain click listener rather than
        // DebouncedClickListener.
        mViewDataBinding.layoutSex.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val builder: QMUIBottomSheet.BottomListSheetBuilder =
                    QMUIBottomSheet.BottomListSheetBuilder(this@MineEditInfoActivity)
                builder.addItem(f_2("男生", "男生"))
                builder.addItem(f_2("女生", "女生"))
                builder.setOnSheetItemClickListener(object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
                    override fun onClick(
                        dialog: QMUIBottomSheet,
                        itemView: View,
                        position: Int,
                        tag: String
                    ) {
                        dialog.dismiss()
                        mViewDataBinding.tvSex.setText(tag)
                        // Maps the clicked label back to a code by comparing it with FormatUtil's
                        // sex names. A match with the first name gives 1, the second gives 2, and
                        // anything else gives 0.
                        mViewModel.editUserLiveData.getValue()!!.sex =
                            if (FormatUtil.getSexName(R.string.mine_info_sex_man) == tag) 1 else if (FormatUtil.getSexName(
                                    R.string.mine_info_sex_woman
                                ) == tag
                            ) 2 else 0
                        saveUserInfo()
                    }
                })
                builder.build().show()
            }
        })
        mViewDataBinding.layoutOccupation.setOnClickListener(object : DebouncedClickListener() {
            override fun onSafeClick(v: View) {
                val builder: QMUIBottomSheet.BottomListSheetBuilder =
                    QMUIBottomSheet.BottomListSheetBuilder(this@MineEditInfoActivity)
                // Sheet items follow the occupation map's iteration order, and the clicked
                // position itself is stored as the occupation code.
                for ((_, value) in FormatUtil.getOccupationMap()) {
                    builder.addItem(value.toString())
                }
                builder.setOnSheetItemClickListener(object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
                    override fun onClick(
                        dialog: QMUIBottomSheet,
                        itemView: View,
                        position: Int,
                        tag: String
                    ) {
                        dialog.dismiss()
                        mViewDataBinding.tvOccupation.setText(tag)
                        mViewModel.editUserLiveData.getValue()!!.occupation = position
                        saveUserInfo()
                    }
                })
                builder.build().show()
            }
        })
        mViewDataBinding.layoutTag.setOnClickListener(object : DebouncedClickListener() {
            override fun onSafeClick(v: View) {
                val intentName = Intent(this@MineEditInfoActivity, MineTagActivity::class.java)
                // Sends the current tag list to the tag editor. Its reply arrives in the
                // CHANGE_TAG branch under the same "name" key.
                intentName.putStringArrayListExtra("name",selectedTagList)
                startActivityForResult(intentName, CHANGE_TAG)
            }
        })
    }

    /**
     * Must run before any avatar click, because it creates the holder those handlers read.
     */
    private fun initTitle() {
        imageTakeAndCropUtils =
            ContextHolder(this)
        mViewDataBinding.titleBar.setTitle(resources.getString(com.lanlelia.ms.R.string.common_edit_info))
    }

    /**
     * Sends the entire current AuthUser, not just the changed field. A failure only shows a toast
     * and keeps the local edits, while a response is handled by onUserInfoSaved.
     */
    private fun saveUserInfo() {
        addSubscribe(
            ApiManager.getInstance().api
                .updateUser(mViewModel.editUserLiveData.value)
                .compose(ObservableSchedulerAdapter())
                .subscribe({ response: BaseResponse<*> -> onUserInfoSaved(response) }, { throwable ->
                    ToastUtil.showError("保存失败！")
                }, { })
        )
    }

    /**
     * Joins tags with commas and no trailing separator, so ["a","b","c"] gives "a,b,c". Null or
     * empty input gives an empty string. For tags without commas, this reverses stringsToList.
     */
    private fun stringListToStr(tagList: List<String>?): String {
        var tagsS = ""
        if (tagList == null || tagList.size == 0) {
            return tagsS
        }
        var i = 0
        while (i < tagList.size) {
            tagsS += tagList[i]
            if (i < tagList.size - 1) {
                tagsS += ","
            }
            i++
        }
        return tagsS
    }

    /**
     * Splits on commas and drops trailing empty pieces, so "a,b," gives [a, b], while ",a" keeps
     * an empty first entry. Input that StringUtils.isEmpty reports as empty gives an empty list.
     */
    private fun stringsToList(tagStr: String?): ArrayList<String> {
        val tagList = ArrayList<String>()
        if (StringUtils.isEmpty(tagStr)) {
            return tagList
        }
        val tagsS = tagStr!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (i in tagsS.indices) {
            tagList.add(tagsS[i])
        }
        return tagList
    }

    /**
     * Handles every child result, and ignores anything other than RESULT_OK, so a cancelled pick,
     * crop or edit changes nothing. Codes 1 to 3 belong to the avatar flow and 4 to 6 to the
     * companion constants, so the branches never overlap.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Both codes send the picked URI to the system crop action. If the result intent
                // is null, nothing happens.
                1, 2 -> if (data != null) {
                    // Hand the picked image to the system cropper, writing the result to the prepared path
                    val utils = imageTakeAndCropUtils
                    val uri = data.data
                    try {
                        // Uses an implicit crop action, so on a device with no matching handler
                        // the start call throws into the catch, which shows the open-failure
                        // toast.
                        val cropIntent = Intent("com.android.camera.action.CROP")
                        cropIntent.setDataAndType(uri, "image/*")
                        cropIntent.putExtra("crop", "true")
                        // One manufacturer value gets a different aspect pair than the 1 to 1
                        // ratio used otherwise. Both cases request a 300 by 300 output.
                        if (Build.MANUFACTURER == "HUAWEI") {
                            cropIntent.putExtra("aspectX", 9998)
                            cropIntent.putExtra("aspectY", 9999)
                        } else {
                            cropIntent.putExtra("aspectX", 1)
                            cropIntent.putExtra("aspectY", 1)
                        }
                        cropIntent.putExtra("outputX", 300)
                        cropIntent.putExtra("outputY", 300)
                        // With return-data false and an output URI, the cropper writes the PNG to
                        // the prepared file instead of returning a bitmap. The request 3 branch
                        // therefore reads the file path, not the intent.
                        cropIntent.putExtra("return-data", false)
                        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        cropIntent.putExtra("output", Uri.fromFile(File(utils.tag)))
                        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString())
                        cropIntent.putExtra("noFaceDetection", true)
                        (utils.context as Activity).startActivityForResult(cropIntent, 3)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtil.showRes(R.string.common_photo_open_fail)
                    }
                }
                // Shows the cropped file as the avatar right away, then uploads it as a multipart
                // part named "file". The stored avatar URL changes only once onAvatarUploaded gets
                // code 0.
                3 -> {
                    Log.i("裁剪后的路径", imageTakeAndCropUtils.tag)
                    GlideImageLoader.getInstance().loadForActivity(
                        this,
                        mViewDataBinding.ivAvatar,
                        imageTakeAndCropUtils.tag,
                        0
                    )
                    val file = File(imageTakeAndCropUtils.tag)
                    val requestFile: RequestBody =
                        file.asRequestBody("multipart/form-data".toMediaType())
                    val avatar: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.getName(), requestFile)
                    addSubscribe(
                        ApiManager.getInstance().api.uploadAvatar(avatar).compose(
                            ObservableSchedulerAdapter()
                        )
                            .subscribe(
                                { response: BaseResponse<*> ->
                                    onAvatarUploaded(
                                        response
                                    )
                                },
                                { throwable -> ToastUtil.showError("头像上传失败") },
                                { })
                    )
                }
                // The name, signature and tag branches update the display and the AuthUser without
                // calling saveUserInfo. Their values reach the server with the next save triggered
                // by another editor.
                CHANGE_NAME -> {
                    mViewDataBinding.tvName.setText(data!!.getStringExtra("name"))
                    mViewModel.editUserLiveData.getValue()!!.nickName = data!!.getStringExtra("name")
                }
                CHANGE_SIGN -> {
                    mViewDataBinding.tvSign.setText(data!!.getStringExtra("name"))
                    mViewModel.editUserLiveData.getValue()!!.personalSignature = data!!.getStringExtra("name")
                }
                // Replaces the tag list with the editor's reply and stores it comma-joined, so [a,
                // b] becomes "a,b" and the label shows 2. An empty reply stores "" and shows the
                // prompt.
                CHANGE_TAG -> {
                    selectedTagList.clear()
                    selectedTagList.addAll(data!!.getParcelableArrayListExtra<Parcelable>("name") as ArrayList<String>)
                    mViewModel.editUserLiveData.getValue()!!.tag = stringListToStr(
                        selectedTagList
                    )
                    if (selectedTagList.size > 0) {
                        mViewDataBinding.tvTag.setText("您已选择了" + selectedTagList.size + "个标签")
                    } else {
                        mViewDataBinding.tvTag.setText("请选择")
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * On code 0, expects data to be a non-empty list of OssFileBean and reads only its first
     * element. thumbUrl becomes avatar and ossUrl becomes bigAvatar, then the whole user is saved.
     * Any other code only shows the upload-failed toast.
     */
    fun onAvatarUploaded(response: BaseResponse<*>) {
        if (response.code == 0) {
            val responseData = response.data as List<OssFileBean>
            val thumbUrl: String? = responseData[0].thumbUrl
            val ossUrl: String? = responseData[0].ossUrl
            mViewModel.editUserLiveData.getValue()!!.avatar = thumbUrl
            mViewModel.editUserLiveData.getValue()!!.bigAvatar = ossUrl
            saveUserInfo()
        } else {
            ToastUtil.showError("头像上传失败")
        }
    }

    /**
     * On code 0, posts a change event carrying 1 through EventBus and caches the saved user as
     * JSON under "userData_v2". A non-zero code is ignored without a message.
     */
    fun onUserInfoSaved(response: BaseResponse<*>) {
        if (response.code == 0) {
            EventDispatcher.getDefault().post(MineInfoEditChangeEventBean(1))
            SpUtils.getInstance()
                .put("userData_v2", JsonUtils.toJson(mViewModel.editUserLiveData.value))
        }
    }

    /**
     * Request codes for the child editors. They sit above the avatar codes 1 to 3, so
     * onActivityResult can tell the two groups apart.
     */
    companion object {
        const val CHANGE_NAME: Int = 4

        const val CHANGE_SIGN: Int = 5

        const val CHANGE_TAG: Int = 6
    }
}
