/*
 * Turns each DevopsHelper request into a plain ICallback call so that callers never handle HTTP
 * observers themselves. Every public method passes getOwnActivity(), its own arguments and a new
 * anonymous HttpObserver to the DevopsHelper method of the same name. That observer overrides only
 * onNext and hands the response's code, desc and data to the caller's callback. The class declares
 * no fields, so each call is independent and the methods may be called in any order.
 */
package com.th.supcom.hlwyy.tjh.doctor.controller;

import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.tjh.doctor.helper.DevopsHelper;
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

/**
 * Each method returns immediately after starting the request; the result arrives later through the
 * callback. The Activity used for every request is whatever getOwnActivity() from BaseController
 * returns at the moment of the call.
 */
public class DevopsController extends BaseController {

    /**
     * Passes truthName and systemId to the helper unchanged, so any filtering or empty-string
     * handling happens there or on the server.
     */
    public void searchUumUser(String truthName, String systemId, ICallback<List<UumUserResponseBody>> iCallback) {
        DevopsHelper.searchUumUser(getOwnActivity(), truthName, systemId, new HttpObserver<CommonResponse<List<UumUserResponseBody>>>() {
            // Only onNext is overridden, so the caller's callback runs only when the observer
            // delivers a response; any other outcome is left to HttpObserver's own handling.
            @Override
            public void onNext(CommonResponse<List<UumUserResponseBody>> t) {
                // A null callback does not cancel the request: it is still sent, and its response
                // is simply dropped here.
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * The same body and systemId reach the helper untouched; the callback's data is Void, so
     * callers should judge success by the code and desc arguments.
     */
    public void updateUserStatus(AccountUpdateStatusRequestBody body, String systemId, ICallback<Void> iCallback) {
        DevopsHelper.updateUserStatus(getOwnActivity(), body, systemId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> t) {
                // The code and desc values are forwarded exactly as received; this layer never
                // interprets them, so success checks belong in the caller.
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Identifies the account by staffId within systemId; the outcome comes back only as code and
     * desc, since data is Void.
     */
    public void resetPassword(String staffId, String systemId, ICallback<Void> iCallback) {
        DevopsHelper.resetPassword(getOwnActivity(), staffId, systemId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Looks up roles by systemId and doctorId, in that order; the helper's parameter order matches
     * the one used here, so swapping the two strings silently queries the wrong thing.
     */
    public void queryDoctorRoles(String systemId, String doctorId, ICallback<List<DoctorRolesResponseBody>> iCallback) {
        DevopsHelper.queryDoctorRoles(getOwnActivity(), systemId, doctorId, new HttpObserver<CommonResponse<List<DoctorRolesResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<DoctorRolesResponseBody>> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Takes no filter arguments, so the request depends only on the Activity and on what
     * DevopsHelper adds.
     */
    public void queryUumSystems(ICallback<List<UumSystemResponseBody>> iCallback) {
        DevopsHelper.queryUumSystems(getOwnActivity(), new HttpObserver<CommonResponse<List<UumSystemResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<UumSystemResponseBody>> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Same response type as queryUumSystems, but scoped by doctorId; both deliver a List of
     * UumSystemResponseBody.
     */
    public void queryUumSystemsForDoctor(String doctorId, ICallback<List<UumSystemResponseBody>> iCallback) {
        DevopsHelper.queryUumSystemsForDoctor(getOwnActivity(), doctorId, new HttpObserver<CommonResponse<List<UumSystemResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<UumSystemResponseBody>> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * All three strings are forwarded as given, with systemId first, then deptName, then deptCode;
     * this method does not check them for null or empty values.
     */
    public void queryUumDepts(String systemId, String deptName, String deptCode, ICallback<List<UumDeptResponseBody>> iCallback) {
        DevopsHelper.queryUumDepts(getOwnActivity(), systemId, deptName, deptCode, new HttpObserver<CommonResponse<List<UumDeptResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<UumDeptResponseBody>> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Forwards four filter strings in the order systemId, deptId, roleName, roleCode; keep this
     * order in step with the helper when adding parameters.
     */
    public void queryUumRoles(String systemId, String deptId, String roleName, String roleCode, ICallback<List<UumRoleResponseBody>> iCallback) {
        DevopsHelper.queryUumRoles(getOwnActivity(), systemId, deptId, roleName, roleCode, new HttpObserver<CommonResponse<List<UumRoleResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<UumRoleResponseBody>> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Sends the role change described by body for systemId; since the callback data is Void,
     * callers that need the new role list must query again, for example with queryDoctorRoles.
     */
    public void updateDoctorRoles(UpdateDoctorRoleRequestBody body, String systemId, ICallback<Void> iCallback) {
        DevopsHelper.updateDoctorRoles(getOwnActivity(), body, systemId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Only a typeCode is sent; any ordering of the returned list is decided by the helper or
     * server, not here.
     */
    public void dictListByTypeCodeSort(String typeCode, ICallback<List<DictDataResponseBody>> iCallback) {
        DevopsHelper.dictListByTypeCodeSort(getOwnActivity(), typeCode, new HttpObserver<CommonResponse<List<DictDataResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<DictDataResponseBody>> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * The literals 1 and 999 are fixed here, so callers cannot choose them, and changing them
     * alters the request made by every caller of this method.
     */
    public void getOrganizationPageList(String name, String code, ICallback<OrganizationPageResponseBody> iCallback) {
        DevopsHelper.getOrganizationPageList(getOwnActivity(), name, code, 1, 999, new HttpObserver<CommonResponse<OrganizationPageResponseBody>>() {
            @Override
            public void onNext(CommonResponse<OrganizationPageResponseBody> t) {
                // The data is a single OrganizationPageResponseBody, not a List, so callers read
                // its contents through that type.
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * No arguments besides the callback, like queryUumSystems.
     */
    public void querySpec(ICallback<List<SpecResponseBody>> iCallback) {
        DevopsHelper.querySpec(getOwnActivity(), new HttpObserver<CommonResponse<List<SpecResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<SpecResponseBody>> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * A UumUserResponseBody is reused as the outgoing body here, so whatever fields the caller
     * sets on it are what DevopsHelper receives.
     */
    public void saveUumUser(UumUserResponseBody body, String systemId, ICallback<Void> iCallback) {
        DevopsHelper.saveUumUser(getOwnActivity(), body, systemId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Uses the same fixed pair 1 and 999 as getOrganizationPageList; the two are separate
     * literals, so changing one does not change the other.
     */
    public void getDoctorInfoStatusWithPage(String systemId, ICallback<DoctorBaseInfoPageResponseBody> iCallback) {
        DevopsHelper.getDoctorInfoStatusWithPage(getOwnActivity(), systemId, 1, 999, new HttpObserver<CommonResponse<DoctorBaseInfoPageResponseBody>>() {
            @Override
            public void onNext(CommonResponse<DoctorBaseInfoPageResponseBody> t) {
                // Delivers one DoctorBaseInfoPageResponseBody object rather than a list.
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Sends a DoctorBaseInfoResponseBody as the request body, again reusing a response type for
     * outgoing data.
     */
    public void saveDoctor(DoctorBaseInfoResponseBody body, String systemId, ICallback<Void> iCallback) {
        DevopsHelper.saveDoctor(getOwnActivity(), body, systemId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Returns the title records for one doctorId; saveDoctorTitle below takes a single element of
     * this same type.
     */
    public void queryDoctorTitle(String doctorId, ICallback<List<DoctorTitleResponseBody>> iCallback) {
        DevopsHelper.queryDoctorTitle(getOwnActivity(), doctorId, new HttpObserver<CommonResponse<List<DoctorTitleResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<DoctorTitleResponseBody>> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * The body is one DoctorTitleResponseBody, so a caller can edit an item from queryDoctorTitle
     * and pass it back.
     */
    public void saveDoctorTitle(DoctorTitleResponseBody body, String systemId, ICallback<Void> iCallback) {
        DevopsHelper.saveDoctorTitle(getOwnActivity(), body, systemId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }


    /**
     * Queries by doctorId alone, with no systemId, unlike queryVideoRegSource, which also takes a
     * sourceType and a systemId.
     */
    public void queryGraphicRegSource(String doctorId, ICallback<List<PicSourceResponseBody>> iCallback) {
        DevopsHelper.queryGraphicRegSource(getOwnActivity(), doctorId, new HttpObserver<CommonResponse<List<PicSourceResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<PicSourceResponseBody>> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Another doctorId-only list query with the same forwarding pattern as the ones above.
     */
    public void queryOutSpecial(String doctorId, ICallback<List<OutSpecialResponseBody>> iCallback) {
        DevopsHelper.queryOutSpecial(getOwnActivity(), doctorId, new HttpObserver<CommonResponse<List<OutSpecialResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<OutSpecialResponseBody>> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Adds a source using a GraphicSourceSaveRequestBody, while updates below use
     * UpdateGraphicSourceRequestBody instead.
     */
    public void addGraphicRegSource(GraphicSourceSaveRequestBody body, String systemId, ICallback<Void> iCallback) {
        DevopsHelper.addGraphicRegSource(getOwnActivity(), body, systemId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Shares its body type with updateQuickDiagnosis; the two differ only in which DevopsHelper
     * method receives the body.
     */
    public void updateGraphicRegSource(UpdateGraphicSourceRequestBody body, String systemId, ICallback<Void> iCallback) {
        DevopsHelper.updateGraphicRegSource(getOwnActivity(), body, systemId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Although the body type is UpdateGraphicSourceRequestBody, the request goes through
     * DevopsHelper.updateQuickDiagnosis, not updateGraphicRegSource.
     */
    public void updateQuickDiagnosis(UpdateGraphicSourceRequestBody body, String systemId, ICallback<Void> iCallback) {
        DevopsHelper.updateQuickDiagnosis(getOwnActivity(), body, systemId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Three strings are forwarded in the order doctorId, sourceType, systemId; the helper's
     * parameter order must match this.
     */
    public void queryVideoRegSource(String doctorId, String sourceType, String systemId, ICallback<List<VideoSourceResponseBody>> iCallback) {
        DevopsHelper.queryVideoRegSource(getOwnActivity(), doctorId, sourceType, systemId, new HttpObserver<CommonResponse<List<VideoSourceResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<VideoSourceResponseBody>> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Looks up parameters by systemId and key; the data is a List even when one key is asked for,
     * so callers may receive zero or several entries.
     */
    public void querySystemParam(String systemId, String key, ICallback<List<SystemParamResponseBody>> iCallback) {
        DevopsHelper.querySystemParam(getOwnActivity(), systemId, key, new HttpObserver<CommonResponse<List<SystemParamResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<SystemParamResponseBody>> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Returns a list for the given doctorId with the same null-callback rule as every other
     * method.
     */
    public void queryDurationInfo(String doctorId, ICallback<List<DurationInfoResponseBody>> iCallback) {
        DevopsHelper.queryDurationInfo(getOwnActivity(), doctorId, new HttpObserver<CommonResponse<List<DurationInfoResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<DurationInfoResponseBody>> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Creates a source from a VideoSourceSaveRequestBody; the update and stop methods below take
     * UpdateVideoSourceRequestBody instead.
     */
    public void addVideoRegSource(VideoSourceSaveRequestBody body, String systemId, ICallback<Void> iCallback) {
        DevopsHelper.addVideoRegSource(getOwnActivity(), body, systemId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Shares its body type with stopVideoSource; which operation happens depends only on the
     * DevopsHelper method called.
     */
    public void updateVideoSourceLimits(UpdateVideoSourceRequestBody body, String systemId, ICallback<Void> iCallback) {
        DevopsHelper.updateVideoSourceLimits(getOwnActivity(), body, systemId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Same body type and argument order as updateVideoSourceLimits, but routed to
     * DevopsHelper.stopVideoSource.
     */
    public void stopVideoSource(UpdateVideoSourceRequestBody body, String systemId, ICallback<Void> iCallback) {
        DevopsHelper.stopVideoSource(getOwnActivity(), body, systemId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * The only method whose data is a single String; it is forwarded as received, without parsing.
     */
    public void querySystemAuthority(String systemId, ICallback<String> iCallback) {
        DevopsHelper.querySystemAuthority(getOwnActivity(), systemId, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Takes the SystemParamResponseBody type returned by querySystemParam, so a caller can edit an
     * entry from that list and send it back.
     */
    public void updateSystemParam(SystemParamResponseBody body, String systemId, ICallback<Void> iCallback) {
        DevopsHelper.updateSystemParam(getOwnActivity(), body, systemId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Lists groups for one doctorId; the items in a group are fetched separately through
     * querySelfBillingItem.
     */
    public void querySelfBillingGroup(String doctorId, ICallback<List<SelfBillingGroupResponseBody>> iCallback) {
        DevopsHelper.querySelfBillingGroup(getOwnActivity(), doctorId, new HttpObserver<CommonResponse<List<SelfBillingGroupResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<SelfBillingGroupResponseBody>> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * The query filter is itself a SelfBillingItemResponseBody, and unlike the update methods no
     * systemId is passed.
     */
    public void querySelfBillingItem(SelfBillingItemResponseBody body, ICallback<List<SelfBillingItemResponseBody>> iCallback) {
        DevopsHelper.querySelfBillingItem(getOwnActivity(), body, new HttpObserver<CommonResponse<List<SelfBillingItemResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<SelfBillingItemResponseBody>> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Sends one group object for systemId; the Void result means callers must query again to see
     * the saved state.
     */
    public void updateSelfBillingGroup(SelfBillingGroupResponseBody body, String systemId, ICallback<Void> iCallback) {
        DevopsHelper.updateSelfBillingGroup(getOwnActivity(), body, systemId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> t) {
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }

    /**
     * Last of the update methods; like the others it forwards body and systemId unchanged and
     * reports only code and desc.
     */
    public void updateSelfBillingItem(SelfBillingItemResponseBody body, String systemId, ICallback<Void> iCallback) {
        DevopsHelper.updateSelfBillingItem(getOwnActivity(), body, systemId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> t) {
                // Forwarding t.data unchanged means callers receive exactly what the observer
                // delivered, including a null data value.
                if (iCallback != null)
                    iCallback.callback(t.code, t.desc, t.data);
            }
        });
    }
}
