/*
 * Builds the menu lists for the doctor screens. Each static method makes a new ArrayList of
 * FunctionBean entries, each tied to a string resource and, where given, icons, a background
 * color, a web path and a permission code. Many entries are added only when the ViewRuleHandler
 * singleton reports that a named permission is held, so a list's contents depend on permission
 * state at the moment of the call. Several builders share pieces by appending the result of
 * getCommonMenus or initVideoOtherStatus. FunctionBean is a mutable holder with public fields: the
 * chosen constructor overload decides which fields are set, and the rest keep Java defaults (0,
 * null, false).
 */
package com.th.supcom.hlwyy.tjh.doctor.commons;

import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.tjh.doctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static builders and the nested bean, with no instance or static state, so the
 * builders can be called in any order and any number of times.
 */
public class FunctionLocalRes {

    /**
     * 判断是否状态包含在visitCareStatusList里面
     */
    public static boolean isContainStatus(List<String> visitCareStatusList, String status) {
        boolean result = false;
        if (visitCareStatusList != null && visitCareStatusList.size() > 0) {
            result = visitCareStatusList.contains(status);
        }
        return result;
    }


    /**
     * 就诊记录菜单
     */
    public static List<FunctionBean> initPatientVisitRecords() {
        // Each of the four entries has its own permission check, so the result holds zero to four
        // items in the fixed order below; with no permissions it is an empty list, never null.
        List<FunctionBean> menus = new ArrayList<>();
        // getInstance is fetched again for every check rather than stored, so each check reads the
        // singleton as it is at that moment.
        if (ViewRuleHandler.getInstance().hasPermission("APP_APPOINT_REG")) {
            // The same drawable is passed as both the normal and the disabled icon, so this entry
            // looks the same in either state.
            menus.add(new FunctionBean(R.string.title_appoint_reg_new, R.drawable.icon_appoint_reg, R.drawable.icon_appoint_reg));
        }
        if (ViewRuleHandler.getInstance().hasPermission("APP_HMD")) {
            menus.add(new FunctionBean(R.string.add_black_list, R.drawable.icon_add_black_list, R.drawable.icon_add_black_list));
        }
        if (ViewRuleHandler.getInstance().hasPermission("APP_INPATIENT_RECORDS")) {
            menus.add(new FunctionBean(R.string.title_in_hospital_record, R.drawable.icon_in_hospital_record, R.drawable.icon_in_hospital_record));
        }
        if (ViewRuleHandler.getInstance().hasPermission("APP_BODY_CHECK_REPORT")) {
            menus.add(new FunctionBean(R.string.title_medical_report, R.drawable.icon_medical_report, R.drawable.icon_medical_report));
        }
        return menus;
    }

    /**
     * 图文咨询菜单
     */
    public static List<FunctionBean> initPicModuleRes() {
        // All nine entries are added unconditionally. The four that carry a permission code only
        // store it on the bean and are not filtered here, so any enabling or hiding by permission
        // is left to whatever reads permissionCode.
        List<FunctionBean> menus = new ArrayList<>();
        menus.add(new FunctionBean(R.string.view_text_summary, R.drawable.icon_pre_diagnose, R.drawable.icon_pre_diagnose));
        // The four-argument overload stores a separate disabled icon together with the permission
        // code.
        menus.add(new FunctionBean(R.string.diagnose, R.drawable.icon_diagnose, R.drawable.icon_diagnose_disable, "APP_DIAGNOSE"));
        menus.add(new FunctionBean(R.string.medical_order, R.drawable.icon_medical_order, R.drawable.icon_medical_order_disable, "APP_YZKL"));
        menus.add(new FunctionBean(R.string.record_writing, R.drawable.icon_record_writing, R.drawable.icon_record_writing_disable, "APP_DZBL"));
        menus.add(new FunctionBean(R.string.hospital_notice, R.drawable.icon_hospital_notice, R.drawable.icon_hospital_notice_disable, "APP_RYTZD"));
        // The two-int overload leaves disableIcon at 0, which Android never assigns as a resource
        // id, so this entry and the three after it have no disabled image.
        menus.add(new FunctionBean(R.string.pic_im, R.drawable.icon_pic_im));
        menus.add(new FunctionBean(R.string.finish_visit_function, R.drawable.icon_pic_finish));
        menus.add(new FunctionBean(R.string.cancel_visit_function, R.drawable.icon_cancel_visit));
        menus.add(new FunctionBean(R.string.add_source_num_new, R.drawable.icon_add_source));
        return menus;
    }

    /**
     * 图文已完成
     */
    public static List<FunctionBean> initPicFinishVisitCareMode() {
        // Text-only entries: the one-int constructor sets only name, and each bean gets a
        // background color resource afterward. Five entries are always present and four depend on
        // permissions, so the list has five to nine items.
        List<FunctionBean> menus = new ArrayList<>();
        FunctionBean first = new FunctionBean(R.string.view_text_summary);
        first.bgColor = R.color.color_F7E9E9;
        menus.add(first);
        FunctionBean two = new FunctionBean(R.string.text_visit_record);
        two.bgColor = R.color.color_E4F2E8;
        menus.add(two);
        FunctionBean third = new FunctionBean(R.string.text_pic_txt_chat);
        third.bgColor = R.color.color_DDEDF0;
        menus.add(third);
        FunctionBean four = new FunctionBean(R.string.medical_order);
        four.bgColor = R.color.color_F2E6F1;
        menus.add(four);
        // Permission-gated entries are inserted in place, so a missing permission moves every
        // later entry up one position rather than leaving a gap.
        if (ViewRuleHandler.getInstance().hasPermission("APP_DZBL")) {
            FunctionBean five = new FunctionBean(R.string.record_writing);
            five.bgColor = R.color.color_F5E7DC;
            menus.add(five);
        }
        if (ViewRuleHandler.getInstance().hasPermission("APP_RYTZD")) {
            FunctionBean six = new FunctionBean(R.string.hospital_notice);
            six.bgColor = R.color.color_DDEDF0;
            menus.add(six);
        }
        // Added with no permission check, so it always sits between the two pairs of gated
        // entries.
        FunctionBean seven = new FunctionBean(R.string.add_source_num_new);
        seven.bgColor = R.color.color_F4F4DA;
        menus.add(seven);
        if (ViewRuleHandler.getInstance().hasPermission("APP_HMD")) {
            FunctionBean eight = new FunctionBean(R.string.add_black_list);
            eight.bgColor = R.color.color_E4F2E8;
            menus.add(eight);
        }
        if (ViewRuleHandler.getInstance().hasPermission("APP_BODY_CHECK_REPORT")) {
            FunctionBean nigth = new FunctionBean(R.string.title_medical_report);
            nigth.bgColor = R.color.color_E6E4F2;
            menus.add(nigth);
        }
        return menus;
    }

    /**
     * Returns a single bean, not a list. Each call makes a new instance, so changing its fields
     * does not affect later calls.
     */
    public static FunctionBean getExpressStatus() {
        return new FunctionBean(R.string.title_express_status, R.drawable.icon_express_status, R.drawable.icon_express_status);
    }

    /**
     * 图文关怀模式菜单
     */
    public static List<FunctionBean> initPicVisitingCareMode() {
        // Builds the same leading entries, in the same order and colors, as
        // initPicFinishVisitCareMode, then always appends the finish and cancel entries, so it
        // yields seven to eleven items.
        List<FunctionBean> menus = new ArrayList<>();
        FunctionBean first = new FunctionBean(R.string.view_text_summary);
        first.bgColor = R.color.color_F7E9E9;
        menus.add(first);
        FunctionBean two = new FunctionBean(R.string.text_visit_record);
        two.bgColor = R.color.color_E4F2E8;
        menus.add(two);
        FunctionBean third = new FunctionBean(R.string.text_pic_txt_chat);
        third.bgColor = R.color.color_DDEDF0;
        menus.add(third);
        FunctionBean four = new FunctionBean(R.string.medical_order);
        four.bgColor = R.color.color_F2E6F1;
        menus.add(four);
        if (ViewRuleHandler.getInstance().hasPermission("APP_DZBL")) {
            FunctionBean five = new FunctionBean(R.string.record_writing);
            five.bgColor = R.color.color_F5E7DC;
            menus.add(five);
        }
        if (ViewRuleHandler.getInstance().hasPermission("APP_RYTZD")) {
            FunctionBean six = new FunctionBean(R.string.hospital_notice);
            six.bgColor = R.color.color_DDEDF0;
            menus.add(six);
        }
        FunctionBean seven = new FunctionBean(R.string.add_source_num_new);
        seven.bgColor = R.color.color_F4F4DA;
        menus.add(seven);
        if (ViewRuleHandler.getInstance().hasPermission("APP_HMD")) {
            FunctionBean eight = new FunctionBean(R.string.add_black_list);
            eight.bgColor = R.color.color_E4F2E8;
            menus.add(eight);
        }
        if (ViewRuleHandler.getInstance().hasPermission("APP_BODY_CHECK_REPORT")) {
            FunctionBean nigth = new FunctionBean(R.string.title_medical_report);
            nigth.bgColor = R.color.color_E6E4F2;
            menus.add(nigth);
        }
        // These two always come last, after whichever gated entries were added.
        FunctionBean ten = new FunctionBean(R.string.finish_visit_function);
        ten.bgColor = R.color.color_74D69B;
        menus.add(ten);
        FunctionBean eleven = new FunctionBean(R.string.cancel_visit_function);
        eleven.bgColor = R.color.color_73B2FA;
        menus.add(eleven);
        return menus;
    }

    /**
     * 开始视频时的待选择功能
     */
    public static List<FunctionBean> initLocalActionRes() {
        // Six entries, none gated. The first four get distinct disabled icons through the
        // three-int overload, while the last two use the two-int overload and leave disableIcon at
        // 0.
        List<FunctionBean> menus = new ArrayList<>();
        menus.add(new FunctionBean(R.string.pass_number_function, R.drawable.icon_pass_visit, R.drawable.icon_pass_visit_disable));
        menus.add(new FunctionBean(R.string.recall_function, R.drawable.icon_reconnect_visit, R.drawable.icon_reconnect_visit_disable));
        menus.add(new FunctionBean(R.string.cancel_visit_function, R.drawable.icon_cancel_visit, R.drawable.icon_cancel_visit_disable));
        menus.add(new FunctionBean(R.string.finish_visit_function, R.drawable.icon_finish_visit, R.drawable.icon_finish_visit_disable));
        menus.add(new FunctionBean(R.string.add_source_num_new, R.drawable.icon_add_source));
        menus.add(new FunctionBean(R.string.add_black_list, R.drawable.icon_add_black_list));
        return menus;
    }

    /**
     * 首页视频/图文问诊入口
     */
    public static List<FunctionBean> initHomeVisitRes() {
        List<FunctionBean> menus = new ArrayList<>();
        // The five-argument constructor sets name, a mipmap icon, both subtitle strings and the
        // background color in one call; subTitle1Content and subTitle2Content stay null here.
        menus.add(new FunctionBean(R.string.video_visit, R.mipmap.icon_video_visit_camera, "总患者", "待就诊", R.color.color_FF7433));
        menus.add(new FunctionBean(R.string.pic_txt_visit, R.mipmap.icon_pic_visit_phone, "总患者", "已完成", R.color.color_008EE6));
        return menus;
    }

    /**
     * 常用功能菜单
     */
    public static List<FunctionBean> initFreqUseMenuRes() {
        // Nine entries, all present regardless of permission. Each is built with the one-int
        // constructor and then given a color and an icon; six of them also get a web path, and the
        // other three keep url null.
        List<FunctionBean> menus = new ArrayList<>();
        FunctionBean first = new FunctionBean(R.string.tw_config_care_mode);
        first.bgColor = R.color.color_D7FCEB;
        // These paths begin with a slash and carry a fragment, so the bean holds only a relative
        // path and no base address.
        first.url = "/account.html#/tw-config";
        first.normalIcon = R.mipmap.icon_tw_cfg;
        menus.add(first);
        FunctionBean second = new FunctionBean(R.string.tw_work_time_care_mode);
        second.bgColor = R.color.color_D7F2DF;
        second.url = "/account.html#/tw-time";
        second.normalIcon = R.mipmap.icon_tw_gzsj;
        menus.add(second);
        FunctionBean third = new FunctionBean(R.string.text_video_arrangement);
        third.bgColor = R.color.color_FFE9DE;
        third.url = "/arrange.html";
        third.normalIcon = R.mipmap.icon_sp_arrange;
        menus.add(third);
        FunctionBean four = new FunctionBean(R.string.text_pic_visit_records);
        four.bgColor = R.color.color_EBEBFF;
        four.normalIcon = R.mipmap.icon_tw_record;
        menus.add(four);
        FunctionBean five = new FunctionBean(R.string.text_video_visit_records);
        five.bgColor = R.color.color_D9F9FF;
        five.normalIcon = R.mipmap.icon_sp_record;
        menus.add(five);
        FunctionBean six = new FunctionBean(R.string.danger_manager);
        six.bgColor = R.color.color_FDEFF2;
        six.url = "/danger.html";
        six.normalIcon = R.mipmap.icon_wjz_manage;
        menus.add(six);
        FunctionBean seven = new FunctionBean(R.string.easy_admission);
        seven.bgColor = R.color.color_E3FCD9;
        seven.url = "/admission.html#/easy-admission";
        seven.normalIcon = R.mipmap.icon_bj_inhospital;
        menus.add(seven);
        FunctionBean eight = new FunctionBean(R.string.text_business_query);
        eight.bgColor = R.color.color_FFF5D4;
        eight.normalIcon = R.mipmap.icon_biz_query;
        menus.add(eight);
        FunctionBean nigth = new FunctionBean(R.string.text_work_query);
        nigth.bgColor = R.color.color_CBEBF7;
        nigth.url = "/account.html#/statistics/week";
        nigth.normalIcon = R.mipmap.icon_work_query;
        menus.add(nigth);
        return menus;
    }

    /**
     * 回拨种类
     */
    public static List<FunctionBean> initCallTypeRes() {
        // Three entries, each passing the same mipmap as its normal and disabled icon through the
        // three-int overload.
        List<FunctionBean> menus = new ArrayList<>();
        menus.add(new FunctionBean(R.string.callback_type_problem, R.mipmap.icon_callback_problem, R.mipmap.icon_callback_problem));
        menus.add(new FunctionBean(R.string.callback_type_suggest, R.mipmap.icon_callback_type_suggest, R.mipmap.icon_callback_type_suggest));
        menus.add(new FunctionBean(R.string.callback_type_operation, R.mipmap.icon_callback_operation, R.mipmap.icon_callback_operation));
        return menus;
    }

    /**
     * 查询菜单
     */
    public static List<FunctionBean> initQueryRes() {
        // Every entry uses the int, int, String overload, so url is set and disableIcon stays 0.
        // The paths mix relative forms and absolute addresses, so the url field can hold either
        // form.
        List<FunctionBean> menus = new ArrayList<>();
        menus.add(new FunctionBean(R.string.title_query_drugs, R.mipmap.icon_query_drugs, "/medical-order-home.html?/drug-search#/drug-search"));
        menus.add(new FunctionBean(R.string.title_black_list, R.mipmap.icon_black_list, ""));
        menus.add(new FunctionBean(R.string.title_in_hospital, R.mipmap.icon_in_hospital, "/admission.html#/easy-admission"));
        menus.add(new FunctionBean(R.string.title_self_make_drugs, R.mipmap.icon_self_make_drug, "https://hospital-app.example/preparation.html?app_token=1"));
        menus.add(new FunctionBean(R.string.title_anti_bacteria, R.mipmap.icon_unti_bacteria, "https://hospital-app.example/app/yuangong/yaopin/yaopin_sousuo.html?app_token=1"));
        menus.add(new FunctionBean(R.string.title_drug_dictionary, R.mipmap.icon_drug_dictionary, "http://v3.mcdex.cn"));
        return menus;
    }


    /**
     * Nine unconditional entries come first, and four gated entries follow, so the list has nine
     * to thirteen items. Passing a String as the third argument picks the url overload, so those
     * entries get no disabled icon. The closing add-source entry and the four gated ones match
     * what initVideoOtherStatus builds, in the same order, but are written out inline.
     */
    public static List<FunctionBean> initVideoVisiting() {
        List<FunctionBean> menus = new ArrayList<>();
        menus.add(new FunctionBean(R.string.pass_number_function, R.drawable.icon_pass_visit, ""));
        menus.add(new FunctionBean(R.string.recall_function, R.drawable.icon_reconnect_visit, ""));
        menus.add(new FunctionBean(R.string.cancel_visit_function, R.drawable.icon_cancel_visit, ""));
        menus.add(new FunctionBean(R.string.finish_visit_function, R.drawable.icon_finish_visit, ""));
        // Here the diagnose entry passes the same drawable as its normal and disabled icon, unlike
        // in initPicModuleRes.
        menus.add(new FunctionBean(R.string.diagnose, R.drawable.icon_diagnose, R.drawable.icon_diagnose, "APP_DIAGNOSE"));
        menus.add(new FunctionBean(R.string.medical_order, R.drawable.icon_medical_order, R.drawable.icon_cancel_visit_disable, "APP_YZKL"));
        menus.add(new FunctionBean(R.string.record_writing, R.drawable.icon_record_writing, R.drawable.icon_cancel_visit_disable, "APP_DZBL"));
        menus.add(new FunctionBean(R.string.hospital_notice, R.drawable.icon_hospital_notice, R.drawable.icon_hospital_notice_disable, "APP_RYTZD"));
        menus.add(new FunctionBean(R.string.add_source_num_new, R.drawable.icon_add_source, ""));
        if (ViewRuleHandler.getInstance().hasPermission("APP_HMD")) {
            menus.add(new FunctionBean(R.string.add_black_list, R.drawable.icon_add_black_list, ""));
        }
        if (ViewRuleHandler.getInstance().hasPermission("APP_INPATIENT_RECORDS")) {
            menus.add(new FunctionBean(R.string.title_in_hospital_record, R.drawable.icon_in_hospital_record, R.drawable.icon_in_hospital_record));
        }
        if (ViewRuleHandler.getInstance().hasPermission("APP_BODY_CHECK_REPORT")) {
            menus.add(new FunctionBean(R.string.title_medical_report, R.drawable.icon_medical_report, R.drawable.icon_medical_report));
        }
        if (ViewRuleHandler.getInstance().hasPermission("APP_APPOINT_REG")) {
            menus.add(new FunctionBean(R.string.title_appoint_reg_new, R.drawable.icon_appoint_reg, R.drawable.icon_appoint_reg));
        }
        return menus;
    }

    /**
     * Four permission-coded entries are added without filtering, then the entries of
     * initVideoOtherStatus are appended in their order, so the total is five to nine.
     */
    public static List<FunctionBean> initVideoVisitFinishList() {
        List<FunctionBean> menus = new ArrayList<>();
        menus.add(new FunctionBean(R.string.diagnose, R.drawable.icon_diagnose, R.drawable.icon_diagnose, "APP_DIAGNOSE"));
        menus.add(new FunctionBean(R.string.medical_order, R.drawable.icon_medical_order, R.drawable.icon_cancel_visit_disable, "APP_YZKL"));
        menus.add(new FunctionBean(R.string.record_writing, R.drawable.icon_record_writing, R.drawable.icon_cancel_visit_disable, "APP_DZBL"));
        menus.add(new FunctionBean(R.string.hospital_notice, R.drawable.icon_hospital_notice, R.drawable.icon_hospital_notice_disable, "APP_RYTZD"));
        // addAll adds the entries of the new list returned by initVideoOtherStatus, and the
        // permission checks in that method run at this moment as well.
        menus.addAll(initVideoOtherStatus());
        return menus;
    }

    /**
     * Always starts with the add-source entry, then up to four permission-gated entries, so it
     * returns one to five items and is never empty.
     */
    public static List<FunctionBean> initVideoOtherStatus() {
        List<FunctionBean> menus = new ArrayList<>();
        menus.add(new FunctionBean(R.string.add_source_num_new, R.drawable.icon_add_source, ""));
        if (ViewRuleHandler.getInstance().hasPermission("APP_HMD")) {
            menus.add(new FunctionBean(R.string.add_black_list, R.drawable.icon_add_black_list, ""));
        }
        if (ViewRuleHandler.getInstance().hasPermission("APP_INPATIENT_RECORDS")) {
            menus.add(new FunctionBean(R.string.title_in_hospital_record, R.drawable.icon_in_hospital_record, R.drawable.icon_in_hospital_record));
        }
        if (ViewRuleHandler.getInstance().hasPermission("APP_BODY_CHECK_REPORT")) {
            menus.add(new FunctionBean(R.string.title_medical_report, R.drawable.icon_medical_report, R.drawable.icon_medical_report));
        }
        if (ViewRuleHandler.getInstance().hasPermission("APP_APPOINT_REG")) {
            menus.add(new FunctionBean(R.string.title_appoint_reg_new, R.drawable.icon_appoint_reg, R.drawable.icon_appoint_reg));
        }
        return menus;
    }

    /**
     * Text-and-color menu. The two leading entries, the add-source entry and the closing finish
     * and cancel entries are always present, and five entries depend on permissions, so the list
     * has five to ten items.
     */
    public static List<FunctionBean> initVideoVisitMenu1() {
        List<FunctionBean> menus = new ArrayList<>();
        FunctionBean firstInquiry = new FunctionBean(R.string.visit_txt_pic, R.drawable.icon_add_source, "");
        firstInquiry.bgColor = R.color.color_F7E9E9;
        menus.add(firstInquiry);
        FunctionBean CheckOver = new FunctionBean(R.string.text_visit_record);
        CheckOver.bgColor = R.color.color_E4F2E8;
        menus.add(CheckOver);
        // Here the medical-order entry is filtered by permission, and because it uses the
        // three-int overload it carries no permissionCode.
        if (ViewRuleHandler.getInstance().hasPermission("APP_YZKL")) {
            FunctionBean medicalOrder = new FunctionBean(R.string.medical_order, R.drawable.icon_medical_order, R.drawable.icon_cancel_visit_disable);
            medicalOrder.bgColor = R.color.color_FFE9DE;
            menus.add(medicalOrder);
        }
        if (ViewRuleHandler.getInstance().hasPermission("APP_DZBL")) {
            FunctionBean emr = new FunctionBean(R.string.record_writing, R.drawable.icon_record_writing, R.drawable.icon_cancel_visit_disable);
            emr.bgColor = R.color.color_F5E7DC;
            menus.add(emr);
        }

        if (ViewRuleHandler.getInstance().hasPermission("APP_RYTZD")) {
            FunctionBean inHospitalNotice = new FunctionBean(R.string.hospital_notice, R.drawable.icon_add_source, "");
            inHospitalNotice.bgColor = R.color.color_DDEDF0;
            menus.add(inHospitalNotice);
        }

        // The add-source, report and blacklist entries from here until the finish entry match
        // getCommonMenus in order and color, but are built inline.
        FunctionBean add_source_num = new FunctionBean(R.string.add_source_num_new, R.drawable.icon_add_source, "");
        add_source_num.bgColor = R.color.color_F3F5DA;
        menus.add(add_source_num);
        if (ViewRuleHandler.getInstance().hasPermission("APP_BODY_CHECK_REPORT")) {
            FunctionBean medical_report = new FunctionBean(R.string.title_medical_report, R.drawable.icon_medical_report, R.drawable.icon_medical_report);
            medical_report.bgColor = R.color.color_E6E4F2;
            menus.add(medical_report);
        }
        if (ViewRuleHandler.getInstance().hasPermission("APP_HMD")) {
            FunctionBean addBlack = new FunctionBean(R.string.add_black_list, R.drawable.icon_add_black_list, "");
            addBlack.bgColor = R.color.color_E4F2E8;
            menus.add(addBlack);
        }
        // The finish entry gets separate enabled and disabled mipmaps, while the cancel entry
        // below passes the same mipmap twice.
        FunctionBean finish = new FunctionBean(R.string.finish_visit_function, R.mipmap.icon_visit_finish_enable, R.mipmap.icon_visit_finish_disable);
        finish.bgColor = R.color.color_74D69B;
        menus.add(finish);
        FunctionBean cancel = new FunctionBean(R.string.cancel_visit_function, R.mipmap.icon_visit_cancel_enable, R.mipmap.icon_visit_cancel_enable);
        cancel.bgColor = R.color.color_3FA1E1;
        menus.add(cancel);
        return menus;
    }

    /**
     * Builds the same first entries as initVideoVisitMenu1, then appends getCommonMenus and adds
     * no finish or cancel entry, so the result has three to eight items.
     */
    public static List<FunctionBean> largeVideoVisitFinishList() {
        List<FunctionBean> menus = new ArrayList<>();
        FunctionBean firstInquiry = new FunctionBean(R.string.visit_txt_pic, R.drawable.icon_add_source, "");
        firstInquiry.bgColor = R.color.color_F7E9E9;
        menus.add(firstInquiry);
        FunctionBean CheckOver = new FunctionBean(R.string.text_visit_record);
        CheckOver.bgColor = R.color.color_E4F2E8;
        menus.add(CheckOver);
        if (ViewRuleHandler.getInstance().hasPermission("APP_YZKL")) {
            FunctionBean medicalOrder = new FunctionBean(R.string.medical_order, R.drawable.icon_medical_order, R.drawable.icon_cancel_visit_disable);
            medicalOrder.bgColor = R.color.color_FFE9DE;
            menus.add(medicalOrder);
        }
        if (ViewRuleHandler.getInstance().hasPermission("APP_DZBL")) {
            FunctionBean emr = new FunctionBean(R.string.record_writing, R.drawable.icon_record_writing, R.drawable.icon_cancel_visit_disable);
            emr.bgColor = R.color.color_F5E7DC;
            menus.add(emr);
        }

        if (ViewRuleHandler.getInstance().hasPermission("APP_RYTZD")) {
            FunctionBean inHospitalNotice = new FunctionBean(R.string.hospital_notice, R.drawable.icon_add_source, "");
            inHospitalNotice.bgColor = R.color.color_DDEDF0;
            menus.add(inHospitalNotice);
        }
        menus.addAll(getCommonMenus());
        return menus;
    }

    /**
     * Two fixed leading entries, then getCommonMenus, then a cancel entry that is always last,
     * giving four to six items.
     */
    public static List<FunctionBean> initVideoVisitingMenu2() {
        List<FunctionBean> menus = new ArrayList<>();
        FunctionBean firstInquiry = new FunctionBean(R.string.visit_txt_pic, R.drawable.icon_add_source, "");
        firstInquiry.bgColor = R.color.color_F7E9E9;
        menus.add(firstInquiry);
        FunctionBean CheckOver = new FunctionBean(R.string.text_visit_record);
        CheckOver.bgColor = R.color.color_E4F2E8;
        menus.add(CheckOver);
        menus.addAll(getCommonMenus());
        // Uses the String overload, so unlike the cancel entry in initVideoVisitMenu1 it sets url
        // and leaves disableIcon at 0.
        FunctionBean cancel = new FunctionBean(R.string.cancel_visit_function, R.drawable.icon_add_source, "");
        cancel.bgColor = R.color.color_3FA1E1;
        menus.add(cancel);
        return menus;
    }

    /**
     * Shared tail for largeVideoVisitFinishList and initVideoVisitingMenu2. The add-source entry
     * is always first, then the report and blacklist entries if their permissions hold, giving one
     * to three items. Each call builds new beans, so two menus that both append it never share
     * instances.
     */
    public static List<FunctionBean> getCommonMenus() {
        List<FunctionBean> menus = new ArrayList<>();
        FunctionBean add_source_num = new FunctionBean(R.string.add_source_num_new, R.drawable.icon_add_source, "");
        add_source_num.bgColor = R.color.color_F3F5DA;
        menus.add(add_source_num);
        if (ViewRuleHandler.getInstance().hasPermission("APP_BODY_CHECK_REPORT")) {
            FunctionBean medical_report = new FunctionBean(R.string.title_medical_report, R.drawable.icon_medical_report, R.drawable.icon_medical_report);
            medical_report.bgColor = R.color.color_E6E4F2;
            menus.add(medical_report);
        }
        if (ViewRuleHandler.getInstance().hasPermission("APP_HMD")) {
            FunctionBean addBlack = new FunctionBean(R.string.add_black_list, R.drawable.icon_add_black_list, "");
            addBlack.bgColor = R.color.color_E4F2E8;
            menus.add(addBlack);
        }
        return menus;
    }

    /**
     * Seven entries, all present regardless of permission, built with the int, String overload.
     * Each has a name, a relative web path and a color, while normalIcon and disableIcon stay 0.
     */
    public static List<FunctionBean> initVisitRecordMenus() {
        List<FunctionBean> data = new ArrayList<>();
        FunctionBean firstInquiry = new FunctionBean(R.string.visit_txt_pic, "/out-visit.html#/pre-diagnosis");
        firstInquiry.bgColor = R.color.color_FFF3D9;
        data.add(firstInquiry);

        FunctionBean afterInquiry = new FunctionBean(R.string.diagnose_advice, "/medical-order-home.html#/diagnose-order-record");
        afterInquiry.bgColor = R.color.color_FCEAE3;
        data.add(afterInquiry);

        FunctionBean disease = new FunctionBean(R.string.medical_record, "/disease-doc.html#/history-doc-list");
        disease.bgColor = R.color.color_D9FAF8;
        data.add(disease);

        FunctionBean inHospitalNotice = new FunctionBean(R.string.in_hospital_notice, "/admission.html#/admission-notice-detail");
        inHospitalNotice.bgColor = R.color.color_DEF2FA;
        data.add(inHospitalNotice);

        FunctionBean explainApply = new FunctionBean(R.string.chat_history, "/out-visit.html#/visit-detail");
        explainApply.bgColor = R.color.color_E6F7DC;
        data.add(explainApply);

        FunctionBean statisticsData = new FunctionBean(R.string.additional_medical_records, "/disease-doc.html#/doc-select?isHideConfirmBtn=1");
        statisticsData.bgColor = R.color.color_F9F8E0;
        data.add(statisticsData);

        FunctionBean expressLookup = new FunctionBean(R.string.text_express_lookup, "/medical-order-home.html?vid=undefined#/diagnose-order-record/apply-list");
        expressLookup.bgColor = R.color.color_F3E8F0;
        data.add(expressLookup);
        return data;
    }


    /**
     * Mutable entry for one menu item. Every field is public, and the builders above write fields
     * such as bgColor, url and normalIcon directly after construction, so a constructor sets only
     * a starting subset.
     */
    public static class FunctionBean {

        /**
         * Leaves every int at 0, every String null and selected false.
         */
        public FunctionBean() {

        }

        public FunctionBean(int name) {
            this.name = name;
        }

        public FunctionBean(int name, String url) {
            this.name = name;
            this.url = url;
        }

        /**
         * The type of the third argument, not its value, picks the field: the int, int, String
         * overload sets url, while the three-int overload sets disableIcon.
         */
        public FunctionBean(int name, int icon) {
            this.name = name;
            this.normalIcon = icon;
        }

        public FunctionBean(int name, int icon, String url) {
            this.name = name;
            this.normalIcon = icon;
            this.url = url;
        }


        /**
         * The third int is stored in disableIcon, whatever the parameter's name.
         */
        public FunctionBean(int name, int normalIcon, int selectIcon) {
            this.name = name;
            this.normalIcon = normalIcon;
            this.disableIcon = selectIcon;
        }

        /**
         * Besides the String-only constructor, the only one that sets permissionCode; it also sets
         * name, normalIcon and disableIcon in the same call.
         */
        public FunctionBean(int name, int normalIcon, int disableIcon, String permissionCode) {
            this.name = name;
            this.normalIcon = normalIcon;
            this.disableIcon = disableIcon;
            this.permissionCode = permissionCode;
        }

        /**
         * Sets only permissionCode and leaves name at 0, so such a bean has no string resource.
         */
        public FunctionBean(String permissionCode) {
            this.permissionCode = permissionCode;
        }

        /**
         * The only constructor that sets the two subtitles and bgColor together.
         */
        public FunctionBean(int name, int icon, String subTitle1, String subTitle2, int bgColor) {
            this.name = name;
            this.normalIcon = icon;
            this.subTitle1 = subTitle1;
            this.subTitle2 = subTitle2;
            this.bgColor = bgColor;
        }

        /**
         * 功能汉字
         */
        public int name;

        /**
         * No builder in this class sets this text field; name holds a resource id instead.
         */
        public String nameStr;
        /**
         * 点击进入的URL
         */
        public String url;
        /**
         * 正常情况的图片资源
         */
        public int normalIcon;
        /**
         * 不可用的资源
         */
        public int disableIcon;
        /**
         * 背景颜色
         */
        public int bgColor;
        /**
         * 权限Code
         */
        public String permissionCode;

        /**
         * 角标
         */
        public int badgeCount;

        /**
         * Set only by the five-argument constructor, which receives literal labels.
         */
        public String subTitle1;
        public String subTitle2;

        /**
         * Never assigned by any builder here, so these stay null on every returned bean.
         */
        public String subTitle1Content;
        public String subTitle2Content;


        /**
         * Starts false on every bean built here and no builder changes it; because each builder
         * returns new beans, toggling it in one list does not affect any other list.
         */
        public boolean selected;//是否选中

    }


}
