/*
 * Static wrappers that send the app's administration requests over HTTP. They cover user accounts,
 * roles, systems, departments, dictionaries, organisations, doctor profiles and titles, graphic
 * and video consultation time sources, system parameters, and self-billing groups and items. Every
 * method follows the same path. It gets a DevopsApi proxy from ApiUtils and calls the matching
 * DevopsApi method to obtain a Retrofit Call. It wraps that Call and an HttpFrameworkObserver
 * built around the caller's observer in an HttpTask, and hands the task to HttpUtils.executeAsync
 * with the Activity. The class keeps no fields and imposes no call order, and each method returns
 * nothing, so results reach callers only through the observer.
 */
package com.th.supcom.hlwyy.tjh.doctor.helper;

import android.app.Activity;

import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.callback.HttpFrameworkObserver;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.tjh.doctor.http.api.DevopsApi;
import com.th.supcom.hlwyy.tjh.doctor.http.request.AccountUpdateStatusRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.request.GraphicSourceSaveRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.request.UpdateDoctorRoleRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.request.UpdateGraphicSourceRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.request.UpdateVideoSourceRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.request.VideoSourceSaveRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DictDataResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorBaseInfoPageResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorBaseInfoResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorRolesResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorTitleResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DurationInfoResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.OrganizationPageResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.OutSpecialResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.PicSourceResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SelfBillingGroupResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SelfBillingItemResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SpecResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SystemParamResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumDeptResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumRoleResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumSystemResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumUserResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.VideoSourceResponseBody;

import java.util.List;

import retrofit2.Call;

/**
 * Callers never need an instance, because every method is static and none of them reads or writes
 * object state.
 */
public class DevopsHelper {

    /**
     * 查询UUM的所有用户（包括医生医助）
     * @param keyword 医生医助名，汉字名匹配
     * @param activity
     * @param observer
     */
    public static  void  searchUumUser(Activity activity, String  systemCode ,String keyword, HttpObserver<CommonResponse<List<UumUserResponseBody>>> observer) {
        // A new Call is built on every invocation because a Retrofit Call can be executed only
        // once. systemCode and keyword go to DevopsApi in that order; both are Strings, so
        // swapping them still compiles but sends the wrong filter.
        Call call = ApiUtils.create(DevopsApi.class).searchUumUser(systemCode ,keyword);
        // The anonymous subclass fixes the generic response type for HttpFrameworkObserver. The
        // caller's observer is passed to its constructor, and the override below forwards each
        // parsed response to the inherited onCustomerNext.
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<UumUserResponseBody>>>(observer) {
            // Overriding onNext is the only customisation in each of these anonymous observers;
            // every other callback comes from HttpFrameworkObserver unchanged.
            @Override
            public void onNext(CommonResponse<List<UumUserResponseBody>> response) {
                // The response is passed on untouched, including whatever status CommonResponse
                // carries, because this helper does no checking of its own.
                onCustomerNext(response);
            }
        }));
    }

    /**
     *启用/禁用用户账号
     * @param requestBody 参数实体
     * @param activity
     * @param observer
     */
    public static  void  updateUserStatus(Activity activity ,AccountUpdateStatusRequestBody requestBody,String  key,HttpObserver<CommonResponse<Void>> observer) {
        // The request body goes first and key second, matching the argument order of
        // DevopsApi.updateUserStatus; neither is checked for null before the Call is built.
        Call call = ApiUtils.create(DevopsApi.class).updateUserStatus(requestBody ,key);
        // CommonResponse<Void> declares that no payload type is decoded, so the observer learns
        // only what CommonResponse itself reports.
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     *重置密码
     * @param activity
     * @param observer
     */
    public static  void  resetPassword(Activity activity, String userLogin ,String newPassWord,HttpObserver<CommonResponse<Void>> observer) {
        // userLogin and newPassWord are forwarded exactly as given, with no length or format rule
        // applied, so any such checks must happen before this method is called.
        Call call = ApiUtils.create(DevopsApi.class).resetPassword(userLogin ,newPassWord);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    //===============================角色管理模块==========================================

    /**
     *查询医生角色信息
     * @param systemCode
     * @param loginCode
     * @param activity
     * @param observer
     */
    public static  void  queryDoctorRoles(Activity activity,String systemCode, String loginCode,HttpObserver<CommonResponse<List<DoctorRolesResponseBody>>> observer)
    {
        // Because Call is used without a type argument, the compiler does not tie the result
        // declared by DevopsApi.queryDoctorRoles to the List<DoctorRolesResponseBody> expected
        // below. If one changes, change the other to match.
        Call call = ApiUtils.create(DevopsApi.class).queryDoctorRoles(systemCode,loginCode);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<DoctorRolesResponseBody>>>(observer) {
            @Override
            public void onNext(CommonResponse<List<DoctorRolesResponseBody>> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 查询系统
     */
    public static  void  queryUumSystems(Activity activity,HttpObserver<CommonResponse<List<UumSystemResponseBody>>> observer) {
        // This method takes no filter, so every invocation sends the same request; only the
        // Activity and the observer vary.
        Call call = ApiUtils.create(DevopsApi.class).queryUumSystems();
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<UumSystemResponseBody>>>(observer) {
            @Override
            public void onNext(CommonResponse<List<UumSystemResponseBody>> response) {
                onCustomerNext(response);
            }
        }));
    }


    /**
     *查询医生所在的系统
     * @param activity
     * @param observer
     */
    public static  void  queryUumSystemsForDoctor(Activity activity,String loginId,HttpObserver<CommonResponse<List<UumSystemResponseBody>>> observer)
    {
        // The response type is the same as in queryUumSystems, so one observer implementation can
        // serve both; here the request carries loginId.
        Call call = ApiUtils.create(DevopsApi.class).queryUumSystemsForDoctor(loginId);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<UumSystemResponseBody>>>(observer) {
            @Override
            public void onNext(CommonResponse<List<UumSystemResponseBody>> response) {
                onCustomerNext(response);
            }
        }));
    }


    /**
     *查询UUM医生所在科室
     * @param activity
     * @param observer
     */
    public static  void  queryUumDepts(Activity activity,String systemCode,String deptName,String parentCode,HttpObserver<CommonResponse<List<UumDeptResponseBody>>> observer)
    {
        // systemCode, deptName and parentCode are passed positionally. All three are Strings, so
        // their order against DevopsApi.queryUumDepts must be kept right by hand.
        Call call = ApiUtils.create(DevopsApi.class).queryUumDepts(systemCode,deptName,parentCode);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<UumDeptResponseBody>>>(observer) {
            @Override
            public void onNext(CommonResponse<List<UumDeptResponseBody>> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     *全部级别角色查询
     * @param activity
     * @param observer
     */
    public static  void  queryUumRoles(Activity activity,String systemCode,String roleName,String userName,String deptName,HttpObserver<CommonResponse<List<UumRoleResponseBody>>> observer)
    {
        // Four String filters are passed in the order systemCode, roleName, userName, deptName. A
        // transposition compiles cleanly and shows up only as wrong results.
        Call call = ApiUtils.create(DevopsApi.class).queryUumRoles(systemCode,roleName,userName,deptName);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<UumRoleResponseBody>>>(observer) {
            @Override
            public void onNext(CommonResponse<List<UumRoleResponseBody>> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 医生角色信息修改
     * @param requestBody 参数
     * @param activity
     * @param observer
     */
    public static  void  updateDoctorRoles(Activity activity, UpdateDoctorRoleRequestBody requestBody, String  key, HttpObserver<CommonResponse<Void>> observer) {
        // As in updateUserStatus, the body comes before the key string, and the Void result means
        // the observer receives no typed payload.
        Call call = ApiUtils.create(DevopsApi.class).updateDoctorRoles(requestBody,key);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }


   //===============================字典数据类型==========================================

    public static  void  dictListByTypeCodeSort(Activity activity, String  typeCode ,HttpObserver<CommonResponse<List<DictDataResponseBody>>> observer) {
        // typeCode is the only input. The returned list is handed on in the order the response
        // gives it, because this method does no sorting itself.
        Call call = ApiUtils.create(DevopsApi.class).dictListByTypeCodeSort(typeCode);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<DictDataResponseBody>>>(observer) {
            @Override
            public void onNext(CommonResponse<List<DictDataResponseBody>> response) {
                onCustomerNext(response);
            }
        }));
    }

    //===============================机构管理模块==========================================

    public static  void  getOrganizationPageList(Activity activity, String loginName ,String ucode,int pageNum,int pageSize ,HttpObserver<CommonResponse<OrganizationPageResponseBody>> observer) {
        // pageNum and pageSize are ints forwarded unchanged, with no check for zero or negative
        // values. The result is a single OrganizationPageResponseBody rather than a list, so the
        // page arrives as one object.
        Call call = ApiUtils.create(DevopsApi.class).getOrganizationPageList(loginName ,ucode,pageNum,pageSize);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<OrganizationPageResponseBody>>(observer) {
            @Override
            public void onNext(CommonResponse<OrganizationPageResponseBody> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     *查询医生职务／专长信息
     * @param activity
     * @param observer
     */
    public static  void  querySpec(Activity activity,HttpObserver<CommonResponse<List<SpecResponseBody>>> observer)
    {
        // Apart from the Activity and the observer there are no arguments, so the request is
        // fixed, as in queryUumSystems.
        Call call = ApiUtils.create(DevopsApi.class).querySpec();
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<SpecResponseBody>>>(observer) {
            @Override
            public void onNext(CommonResponse<List<SpecResponseBody>> response) {
                onCustomerNext(response);
            }
        }));
    }

    // =============================人员管理=========================================================

    /**
     * 保存人员信息
     */
    public static  void  saveUumUser(Activity activity,UumUserResponseBody request,String token,HttpObserver<CommonResponse<Void>> observer)
    {
        // A UumUserResponseBody is sent as the request, the same element type searchUumUser
        // returns, so a fetched user can be modified and passed back here. token is the second
        // argument to DevopsApi.saveUumUser.
        Call call = ApiUtils.create(DevopsApi.class).saveUumUser(request ,token);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     *根据审核状态，分页查询
     * @param activity
     * @param observer
     */
    public static  void  getDoctorInfoStatusWithPage(Activity activity,String status,int pageNum,int pageSize,HttpObserver<CommonResponse<DoctorBaseInfoPageResponseBody>> observer)
    {
        // status is a String filter, and the paging ints are forwarded as they are. For example,
        // pageNum 1 and pageSize 20 reach DevopsApi as exactly 1 and 20, because nothing here
        // converts between zero-based and one-based pages.
        Call call = ApiUtils.create(DevopsApi.class).getDoctorInfoStatusWithPage(status,pageNum,pageSize);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<DoctorBaseInfoPageResponseBody>>(observer) {
            @Override
            public void onNext(CommonResponse<DoctorBaseInfoPageResponseBody> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     *保存医生
     * @param activity
     * @param observer
     */
    public static  void  saveDoctor(Activity activity, DoctorBaseInfoResponseBody request ,String token,HttpObserver<CommonResponse<Void>> observer)
    {
        // This follows the same pattern as saveUumUser but sends a DoctorBaseInfoResponseBody with
        // the token, and the Void response returns no saved record.
        Call call = ApiUtils.create(DevopsApi.class).saveDoctor(request,token);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     *查询医生职称信息
     * @param activity
     * @param observer
     */
    public static  void  queryDoctorTitle(Activity activity, String loginCode,HttpObserver<CommonResponse<List<DoctorTitleResponseBody>>> observer)
    {
        // loginCode selects whose titles are listed. The element type is also the request type of
        // saveDoctorTitle, so an entry from this list can be submitted there.
        Call call = ApiUtils.create(DevopsApi.class).queryDoctorTitle(loginCode);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<DoctorTitleResponseBody>>>(observer) {
            @Override
            public void onNext(CommonResponse<List<DoctorTitleResponseBody>> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     *编辑/新增医生职称信息
     * @param activity
     * @param observer
     */
    public static  void  saveDoctorTitle(Activity activity, DoctorTitleResponseBody request ,String token,HttpObserver<CommonResponse<Void>> observer)
    {
        // No stored record comes back in the Void response, so a caller that needs the saved state
        // must call queryDoctorTitle again after success.
        Call call = ApiUtils.create(DevopsApi.class).saveDoctorTitle(request,token);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     *图文咨询时间段记录
     * @param activity
     * @param observer
     */
    public static  void  queryGraphicRegSource(Activity activity, String loginId,HttpObserver<CommonResponse<List<PicSourceResponseBody>>> observer)
    {
        // The only input is loginId, whereas queryOutSpecial below takes loginCode; pass whichever
        // identifier each DevopsApi method is declared with.
        Call call = ApiUtils.create(DevopsApi.class).queryGraphicRegSource(loginId);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<PicSourceResponseBody>>>(observer) {
            @Override
            public void onNext(CommonResponse<List<PicSourceResponseBody>> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     *门诊专长
     * @param activity
     * @param observer
     */
    public static  void  queryOutSpecial(Activity activity, String loginCode,HttpObserver<CommonResponse<List<OutSpecialResponseBody>>> observer)
    {
        // The list arrives unchanged through the observer, typed as OutSpecialResponseBody
        // entries.
        Call call = ApiUtils.create(DevopsApi.class).queryOutSpecial(loginCode);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<OutSpecialResponseBody>>>(observer) {
            @Override
            public void onNext(CommonResponse<List<OutSpecialResponseBody>> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     *图文新增时间段
     * @param activity
     * @param observer
     */
    public static  void  addGraphicRegSource(Activity activity, GraphicSourceSaveRequestBody request, String token,HttpObserver<CommonResponse<Void>> observer)
    {
        // Creation uses GraphicSourceSaveRequestBody, while the update and pause calls below take
        // UpdateGraphicSourceRequestBody, so each operation needs its own body type.
        Call call = ApiUtils.create(DevopsApi.class).addGraphicRegSource(request,token);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     *修改图文移除配置
     * @param activity
     * @param observer
     */
    public static  void  updateGraphicRegSource(Activity activity,UpdateGraphicSourceRequestBody request, String token,HttpObserver<CommonResponse<Void>> observer)
    {
        // This method shares its body type with updateQuickDiagnosis; only the DevopsApi method
        // differs. The same prepared body can reach either call, so choosing the method is what
        // decides the operation.
        Call call = ApiUtils.create(DevopsApi.class).updateGraphicRegSource(request,token);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     *暂停接单
     * @param activity
     * @param observer
     */
    public static  void  updateQuickDiagnosis(Activity activity, UpdateGraphicSourceRequestBody request, String token,HttpObserver<CommonResponse<Void>> observer)
    {
        // This is identical to updateGraphicRegSource except for the DevopsApi method it calls.
        Call call = ApiUtils.create(DevopsApi.class).updateQuickDiagnosis(request,token);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     *音视频义诊列表
     * @param activity
     * @param observer
     */
    public static  void  queryVideoRegSource(Activity activity, String loginId,String loginCode, String loginStatus,HttpObserver<CommonResponse<List<VideoSourceResponseBody>>> observer)
    {
        // loginId, loginCode and loginStatus are three Strings forwarded in that order. Mixing up
        // loginId and loginCode still compiles, so keep DevopsApi.queryVideoRegSource's parameter
        // order when editing.
        Call call = ApiUtils.create(DevopsApi.class).queryVideoRegSource(loginId,loginCode,loginStatus);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<VideoSourceResponseBody>>>(observer) {
            @Override
            public void onNext(CommonResponse<List<VideoSourceResponseBody>> response) {
                onCustomerNext(response);
            }
        }));
    }


    /**
     *System参数配置查询
     * @param activity
     * @param observer
     */
    public static  void  querySystemParam(Activity activity, String systemCode, String paramName,HttpObserver<CommonResponse<List<SystemParamResponseBody>>> observer)
    {
        // systemCode and paramName go to DevopsApi in that order. The element type is what
        // updateSystemParam takes, so a fetched entry can be modified and sent back.
        Call call = ApiUtils.create(DevopsApi.class).querySystemParam(systemCode,paramName);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<SystemParamResponseBody>>>(observer) {
            @Override
            public void onNext(CommonResponse<List<SystemParamResponseBody>> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 音视频资源时长查询
     * @param activity
     * @param observer
     */
    public static  void  queryDurationInfo(Activity activity, String loginId,HttpObserver<CommonResponse<List<DurationInfoResponseBody>>> observer)
    {
        // This takes the same single loginId argument as queryGraphicRegSource and
        // querySelfBillingGroup, but the entries are decoded as DurationInfoResponseBody.
        Call call = ApiUtils.create(DevopsApi.class).queryDurationInfo(loginId);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<DurationInfoResponseBody>>>(observer) {
            @Override
            public void onNext(CommonResponse<List<DurationInfoResponseBody>> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     *音视频新增时间资源
     * @param activity
     * @param observer
     */
    public static  void  addVideoRegSource(Activity activity, VideoSourceSaveRequestBody request, String token,HttpObserver<CommonResponse<Void>> observer)
    {
        // This is the video counterpart of addGraphicRegSource: VideoSourceSaveRequestBody is used
        // for creation, and UpdateVideoSourceRequestBody for the two changes that follow.
        Call call = ApiUtils.create(DevopsApi.class).addVideoRegSource(request,token);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     *修改视频时间
     * @param activity
     * @param observer
     */
    public static  void  updateVideoSourceLimits(Activity activity, UpdateVideoSourceRequestBody request, String token,HttpObserver<CommonResponse<Void>> observer)
    {
        // This method shares UpdateVideoSourceRequestBody with stopVideoSource; the DevopsApi
        // method chosen, not the body type, selects the operation.
        Call call = ApiUtils.create(DevopsApi.class).updateVideoSourceLimits(request,token);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     *停诊
     * @param activity
     * @param observer
     */
    public static  void  stopVideoSource(Activity activity, UpdateVideoSourceRequestBody request, String token,HttpObserver<CommonResponse<Void>> observer)
    {
        // The wiring is the same as in updateVideoSourceLimits, with DevopsApi.stopVideoSource
        // called instead.
        Call call = ApiUtils.create(DevopsApi.class).stopVideoSource(request,token);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 查询系统权限
     * @param activity
     * @param observer
     */
    public static  void  querySystemAuthority(Activity activity, String systemCode,HttpObserver<CommonResponse<String>> observer)
    {
        // The payload is typed as a plain String rather than a parsed object, so any structure
        // inside it must be interpreted by the observer.
        Call call = ApiUtils.create(DevopsApi.class).querySystemAuthority(systemCode);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<String>>(observer) {
            @Override
            public void onNext(CommonResponse<String> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 更新系统参数
     * @param activity
     * @param observer
     */
    public static  void  updateSystemParam(Activity activity, SystemParamResponseBody request, String token,HttpObserver<CommonResponse<Void>> observer)
    {
        // The body is a SystemParamResponseBody, the element type querySystemParam returns,
        // followed by the token; the Void response carries no updated record.
        Call call = ApiUtils.create(DevopsApi.class).updateSystemParam(request,token);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 图文自费竞拍分组查询
     * @param activity
     * @param observer
     */
    public static  void  querySelfBillingGroup(Activity activity, String loginId,HttpObserver<CommonResponse<List<SelfBillingGroupResponseBody>>> observer)
    {
        // Only loginId is sent; the groups come back as a list of SelfBillingGroupResponseBody,
        // the type updateSelfBillingGroup accepts.
        Call call = ApiUtils.create(DevopsApi.class).querySelfBillingGroup(loginId);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<SelfBillingGroupResponseBody>>>(observer) {
            @Override
            public void onNext(CommonResponse<List<SelfBillingGroupResponseBody>> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 图文自费竞拍项目查询
     * @param activity
     * @param observer
     */
    public static  void  querySelfBillingItem(Activity activity, SelfBillingItemResponseBody request,HttpObserver<CommonResponse<List<SelfBillingItemResponseBody>>> observer)
    {
        // This is the only query here whose filter is an object. A SelfBillingItemResponseBody is
        // sent and a list of the same type comes back, and unlike the item update below, no token
        // is passed.
        Call call = ApiUtils.create(DevopsApi.class).querySelfBillingItem(request);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<SelfBillingItemResponseBody>>>(observer) {
            @Override
            public void onNext(CommonResponse<List<SelfBillingItemResponseBody>> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     *修改自费竞拍分组
     * @param activity
     * @param observer
     */
    public static  void  updateSelfBillingGroup(Activity activity, SelfBillingGroupResponseBody request, String token,HttpObserver<CommonResponse<Void>> observer)
    {
        // The group and item updates differ only in body type and DevopsApi method. Both pass a
        // token after the body and report through a Void response.
        Call call = ApiUtils.create(DevopsApi.class).updateSelfBillingGroup(request,token);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     *修改自费竞拍项目
     * @param activity
     * @param observer
     */
    public static  void  updateSelfBillingItem(Activity activity, SelfBillingItemResponseBody request, String token,HttpObserver<CommonResponse<Void>> observer)
    {
        // This method accepts the same item type that querySelfBillingItem returns, so a listed
        // item can be modified and submitted here with the token.
        Call call = ApiUtils.create(DevopsApi.class).updateSelfBillingItem(request,token);
        HttpUtils.executeAsync(activity,new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

}
