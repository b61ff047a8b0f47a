/*
 * Models a nested check result as a tree of Serializable value classes. The outer object carries
 * an int code, a PASS/PR switch pair, an int flag and a parameter object, and the parameter object
 * in turn holds patient details, a second switch pair and a list of PrDaBean entries. Every class
 * pairs private fields with plain getters and setters that store and return values unchanged, so
 * Jackson binds JSON through these accessors and Java serialization writes the whole tree. Only
 * the outer class ignores unknown JSON keys.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so each class gets one computed
 * from its shape, and any field change breaks reading previously serialized copies.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MeiKangCheckResult implements Serializable {

    private int slcode;
    /**
     * Jackson takes property names from the accessor names, so renaming getMc_product_switch or
     * its setter changes the JSON key that binds here, even though the field name stays the same.
     */
    private McProductSwitchBean mc_product_switch;
    /**
     * Primitive int, so under Jackson's defaults an absent key and a JSON null both leave 0.
     */
    private int isFullFill;
    /**
     * Null until set or bound, so callers reaching MCpatientInfo or prDa through it must check for
     * null first.
     */
    private MDCGetSysPrStatusParamBean MDC_GetSysPrStatus_param;

    public int getSlcode() {
        return slcode;
    }

    public void setSlcode(int slcode) {
        this.slcode = slcode;
    }

    public McProductSwitchBean getMc_product_switch() {
        return mc_product_switch;
    }

    public void setMc_product_switch(McProductSwitchBean mc_product_switch) {
        this.mc_product_switch = mc_product_switch;
    }

    public int getIsFullFill() {
        return isFullFill;
    }

    public void setIsFullFill(int isFullFill) {
        this.isFullFill = isFullFill;
    }

    public MDCGetSysPrStatusParamBean getMDC_GetSysPrStatus_param() {
        return MDC_GetSysPrStatus_param;
    }

    public void setMDC_GetSysPrStatus_param(MDCGetSysPrStatusParamBean MDC_GetSysPrStatus_param) {
        this.MDC_GetSysPrStatus_param = MDC_GetSysPrStatus_param;
    }

    /**
     * Used only for the outer switch; the parameter object uses McProductSwitchBeanX, which has
     * the same two int fields but is a separate type, so an instance of one can't be assigned to
     * the other's field.
     */
    public static class McProductSwitchBean implements Serializable {
        /**
         * Both switches are ints that default to 0 when the key is absent, and no range is
         * enforced.
         */
        private int PASS;
        private int PR;

        public int getPASS() {
            return PASS;
        }

        public void setPASS(int PASS) {
            this.PASS = PASS;
        }

        public int getPR() {
            return PR;
        }

        public void setPR(int PR) {
            this.PR = PR;
        }
    }

    public static class MDCGetSysPrStatusParamBean implements Serializable {

        /**
         * ShouldBlock is an int flag with no value check here, and an absent key produces 0.
         */
        private int ShouldBlock;
        /**
         * Null until bound or set; when the object is present, its String fields stay null and its
         * int fields 0 for any absent key.
         */
        private MCpatientInfoBean MCpatientInfo;
        private McProductSwitchBeanX mc_product_switch;
        /**
         * The setter stores the list reference as given, with no copy; the field is null when the
         * key is absent, and an empty JSON array yields an empty list.
         */
        private List<PrDaBean> prDa;

        public int getShouldBlock() {
            return ShouldBlock;
        }

        public void setShouldBlock(int ShouldBlock) {
            this.ShouldBlock = ShouldBlock;
        }

        public MCpatientInfoBean getMCpatientInfo() {
            return MCpatientInfo;
        }

        public void setMCpatientInfo(MCpatientInfoBean MCpatientInfo) {
            this.MCpatientInfo = MCpatientInfo;
        }

        public McProductSwitchBeanX getMc_product_switch() {
            return mc_product_switch;
        }

        public void setMc_product_switch(McProductSwitchBeanX mc_product_switch) {
            this.mc_product_switch = mc_product_switch;
        }

        public List<PrDaBean> getPrDa() {
            return prDa;
        }

        public void setPrDa(List<PrDaBean> prDa) {
            this.prDa = prDa;
        }

        /**
         * Patient details are kept mostly as Strings; Birthday, HeightCM, WeighKG, PregStartDate
         * and UseTime are held as text with no parsing or validation here, so any format the
         * source sends passes through unchanged.
         */
        public static class MCpatientInfoBean implements Serializable {

            private String PatCode;
            private String InHospNo;
            private String VisitCode;
            private String Name;
            private String Sex;
            private String Birthday;
            private String HeightCM;
            private String WeighKG;
            private String DeptCode;
            private String DeptName;
            private String DoctorCode;
            private String DoctorName;
            private String PatStatus;
            /**
             * IsLactation, IsPregnancy, HepDamageDegree, RenDamageDegree and IsDoSave are ints, so
             * each reads 0 when absent, and no allowed range is checked.
             */
            private int IsLactation;
            private int IsPregnancy;
            private String PregStartDate;
            private int HepDamageDegree;
            private int RenDamageDegree;
            private String UseTime;
            private int IsDoSave;

            public String getPatCode() {
                return PatCode;
            }

            public void setPatCode(String PatCode) {
                this.PatCode = PatCode;
            }

            public String getInHospNo() {
                return InHospNo;
            }

            public void setInHospNo(String InHospNo) {
                this.InHospNo = InHospNo;
            }

            public String getVisitCode() {
                return VisitCode;
            }

            public void setVisitCode(String VisitCode) {
                this.VisitCode = VisitCode;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getSex() {
                return Sex;
            }

            public void setSex(String Sex) {
                this.Sex = Sex;
            }

            public String getBirthday() {
                return Birthday;
            }

            public void setBirthday(String Birthday) {
                this.Birthday = Birthday;
            }

            public String getHeightCM() {
                return HeightCM;
            }

            public void setHeightCM(String HeightCM) {
                this.HeightCM = HeightCM;
            }

            public String getWeighKG() {
                return WeighKG;
            }

            public void setWeighKG(String WeighKG) {
                this.WeighKG = WeighKG;
            }

            public String getDeptCode() {
                return DeptCode;
            }

            public void setDeptCode(String DeptCode) {
                this.DeptCode = DeptCode;
            }

            public String getDeptName() {
                return DeptName;
            }

            public void setDeptName(String DeptName) {
                this.DeptName = DeptName;
            }

            public String getDoctorCode() {
                return DoctorCode;
            }

            public void setDoctorCode(String DoctorCode) {
                this.DoctorCode = DoctorCode;
            }

            public String getDoctorName() {
                return DoctorName;
            }

            public void setDoctorName(String DoctorName) {
                this.DoctorName = DoctorName;
            }

            public String getPatStatus() {
                return PatStatus;
            }

            public void setPatStatus(String PatStatus) {
                this.PatStatus = PatStatus;
            }

            public int getIsLactation() {
                return IsLactation;
            }

            public void setIsLactation(int IsLactation) {
                this.IsLactation = IsLactation;
            }

            public int getIsPregnancy() {
                return IsPregnancy;
            }

            public void setIsPregnancy(int IsPregnancy) {
                this.IsPregnancy = IsPregnancy;
            }

            public String getPregStartDate() {
                return PregStartDate;
            }

            public void setPregStartDate(String PregStartDate) {
                this.PregStartDate = PregStartDate;
            }

            public int getHepDamageDegree() {
                return HepDamageDegree;
            }

            public void setHepDamageDegree(int HepDamageDegree) {
                this.HepDamageDegree = HepDamageDegree;
            }

            public int getRenDamageDegree() {
                return RenDamageDegree;
            }

            public void setRenDamageDegree(int RenDamageDegree) {
                this.RenDamageDegree = RenDamageDegree;
            }

            public String getUseTime() {
                return UseTime;
            }

            /**
             * The parameter is lower case, so the unqualified UseTime on the left refers to the
             * field; renaming the parameter to UseTime without adding this. would assign the
             * parameter to itself and leave the field unchanged.
             */
            public void setUseTime(String useTime) {
                UseTime = useTime;
            }

            public int getIsDoSave() {
                return IsDoSave;
            }

            public void setIsDoSave(int IsDoSave) {
                this.IsDoSave = IsDoSave;
            }
        }

        /**
         * Same shape as McProductSwitchBean, but the two are separate types, and changes to one do
         * not carry over to the other.
         */
        public static class McProductSwitchBeanX implements Serializable {

            private int PASS;
            private int PR;

            public int getPASS() {
                return PASS;
            }

            public void setPASS(int PASS) {
                this.PASS = PASS;
            }

            public int getPR() {
                return PR;
            }

            public void setPR(int PR) {
                this.PR = PR;
            }
        }

        /**
         * One entry of the prDa list, using ints for status, timing and the Need fields, Strings
         * for ids and text, and Object for fields whose JSON shape is not fixed here.
         */
        public static class PrDaBean implements Serializable {

            /**
             * Every int field here reads 0 when its key is absent, so 0 can't be told apart from
             * an explicit zero.
             */
            private int Status;
            private int OverTime;
            private int PassTime;
            private int Paused;
            private String Reason;
            /**
             * MHisCode is an int while CaseID and TaskId are Strings, so a non-numeric value for
             * MHisCode can't bind.
             */
            private int MHisCode;
            private String CaseID;
            private String TaskId;
            /**
             * StatusNo, Mobile, TelePhone, OrderNum, ListSubTaskStatus, NewUseReason and
             * DrugUseReason are untyped Objects. Jackson fills them with a String, Number,
             * Boolean, Map or List depending on the JSON, and each must hold a Serializable value
             * for Java serialization of the entry to work.
             */
            private Object StatusNo;
            private Object Mobile;
            private Object TelePhone;
            /**
             * Unlike Mobile and TelePhone, DeptTelePhone is typed as String, so a JSON object
             * cannot bind to it.
             */
            private String DeptTelePhone;
            private int Urgent;
            private int NeedAutoApply;
            private int NeedApply;
            private int NeedAutoIntervene;
            private int NeedCounterSign;
            private int NeedUseReason;
            private String WorkerId;
            private String WorkerName;
            private String StatusDesc;
            private int Type;
            private Object OrderNum;
            private int WorkType;
            private int PharmAddQuestion;
            private int SubTaskMode;
            private Object ListSubTaskStatus;
            private Object NewUseReason;
            private Object DrugUseReason;

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public int getOverTime() {
                return OverTime;
            }

            public void setOverTime(int OverTime) {
                this.OverTime = OverTime;
            }

            public int getPassTime() {
                return PassTime;
            }

            public void setPassTime(int PassTime) {
                this.PassTime = PassTime;
            }

            public int getPaused() {
                return Paused;
            }

            public void setPaused(int Paused) {
                this.Paused = Paused;
            }

            public String getReason() {
                return Reason;
            }

            public void setReason(String Reason) {
                this.Reason = Reason;
            }

            public int getMHisCode() {
                return MHisCode;
            }

            public void setMHisCode(int MHisCode) {
                this.MHisCode = MHisCode;
            }

            public String getCaseID() {
                return CaseID;
            }

            public void setCaseID(String CaseID) {
                this.CaseID = CaseID;
            }

            public String getTaskId() {
                return TaskId;
            }

            public void setTaskId(String TaskId) {
                this.TaskId = TaskId;
            }

            public Object getStatusNo() {
                return StatusNo;
            }

            public void setStatusNo(Object StatusNo) {
                this.StatusNo = StatusNo;
            }

            public Object getMobile() {
                return Mobile;
            }

            public void setMobile(Object Mobile) {
                this.Mobile = Mobile;
            }

            public Object getTelePhone() {
                return TelePhone;
            }

            public void setTelePhone(Object TelePhone) {
                this.TelePhone = TelePhone;
            }

            public String getDeptTelePhone() {
                return DeptTelePhone;
            }

            public void setDeptTelePhone(String DeptTelePhone) {
                this.DeptTelePhone = DeptTelePhone;
            }

            public int getUrgent() {
                return Urgent;
            }

            public void setUrgent(int Urgent) {
                this.Urgent = Urgent;
            }

            public int getNeedAutoApply() {
                return NeedAutoApply;
            }

            public void setNeedAutoApply(int NeedAutoApply) {
                this.NeedAutoApply = NeedAutoApply;
            }

            public int getNeedApply() {
                return NeedApply;
            }

            public void setNeedApply(int NeedApply) {
                this.NeedApply = NeedApply;
            }

            public int getNeedAutoIntervene() {
                return NeedAutoIntervene;
            }

            public void setNeedAutoIntervene(int NeedAutoIntervene) {
                this.NeedAutoIntervene = NeedAutoIntervene;
            }

            public int getNeedCounterSign() {
                return NeedCounterSign;
            }

            public void setNeedCounterSign(int NeedCounterSign) {
                this.NeedCounterSign = NeedCounterSign;
            }

            public int getNeedUseReason() {
                return NeedUseReason;
            }

            public void setNeedUseReason(int NeedUseReason) {
                this.NeedUseReason = NeedUseReason;
            }

            public String getWorkerId() {
                return WorkerId;
            }

            public void setWorkerId(String WorkerId) {
                this.WorkerId = WorkerId;
            }

            public String getWorkerName() {
                return WorkerName;
            }

            public void setWorkerName(String WorkerName) {
                this.WorkerName = WorkerName;
            }

            public String getStatusDesc() {
                return StatusDesc;
            }

            public void setStatusDesc(String StatusDesc) {
                this.StatusDesc = StatusDesc;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public Object getOrderNum() {
                return OrderNum;
            }

            public void setOrderNum(Object OrderNum) {
                this.OrderNum = OrderNum;
            }

            public int getWorkType() {
                return WorkType;
            }

            public void setWorkType(int WorkType) {
                this.WorkType = WorkType;
            }

            public int getPharmAddQuestion() {
                return PharmAddQuestion;
            }

            public void setPharmAddQuestion(int PharmAddQuestion) {
                this.PharmAddQuestion = PharmAddQuestion;
            }

            public int getSubTaskMode() {
                return SubTaskMode;
            }

            public void setSubTaskMode(int SubTaskMode) {
                this.SubTaskMode = SubTaskMode;
            }

            public Object getListSubTaskStatus() {
                return ListSubTaskStatus;
            }

            public void setListSubTaskStatus(Object ListSubTaskStatus) {
                this.ListSubTaskStatus = ListSubTaskStatus;
            }

            public Object getNewUseReason() {
                return NewUseReason;
            }

            public void setNewUseReason(Object NewUseReason) {
                this.NewUseReason = NewUseReason;
            }

            public Object getDrugUseReason() {
                return DrugUseReason;
            }

            public void setDrugUseReason(Object DrugUseReason) {
                this.DrugUseReason = DrugUseReason;
            }
        }
    }
}
