/*
 * Keeps one global Payment per process. getInstance builds it once, decodes the bundled config
 * asset, reads SIM state and posts InitTask, which later installs the MM charging helper. pay then
 * throttles repeat charges by comparing localId, price and elapsed time with the previous
 * hand-off. It shows a blocking progress dialog, adjusts the phone number argument and hands the
 * request to the helper. Missing-helper and throttle failures go back through PayCallback with
 * codes 2 and 3. Static fields carry the config and flags that other classes read.
 */
package com.jallatro.pay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;

import com.jallatro.pay.agent.PayAgent;
import com.jallatro.pay.mm.MmPay;
import com.jallatro.pay.util.GetChannel;
import com.jallatro.pay.util.PubUtils;
import com.jallatro.pay.util.update.UpdateGame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.ObjectInputStream;

/** 支付类
 * */
public class Payment {
   /**
    * getInstance creates it once and nothing here clears it, so later calls with a different
    * activity still get the first activity.
    */
   public static Payment instance;
   /**
    * Filled by loadConfig from the decoded asset. If decoding fails it stays null, and getGameID
    * then throws a NullPointerException.
    */
   public  static  Const config;
   private static String version = "2.0.4";
   private static final String logTag =  "XOPayment";  //日志TAG
   private static String appId ; //appid
   /**
    * Taken from the config's CMCC switch; InitTask prints it.
    */
   static boolean cmccClosed = false;
   /**
    * Starts true and is replaced by the config's debug flag only when loadConfig succeeds.
    */
   private static boolean debug = true;
   
   /**
    * Set last in getInstance, so it stays empty if any earlier init step throws.
    */
   public static String channelCode = "";   // 渠道号 
   public static String orderTag;
   
   private static String userId = null;

   /**
    * Repeating key for loadConfig's XOR pass. The position in the whole stream, not the buffer
    * index, picks the key byte.
    */
   private static final byte[] xorKey = "=+@j.&6^)(0-=+6^)@".getBytes();

   private static boolean flagVa = false;
   
   private static boolean flagRa = false;

   private static boolean flagSa = false;

   private static boolean flagTa = false;

   private static boolean flagUa = false;

   /**
    * getSupportBuy sets it to 0 during init.
    */
   public static int supportBuyState = -1;
   
   public static int statusG = -1;
   public static int statusH = -1;
   public static int statusI = -1;
   public static int statusJ = -1;
   
   public static int statusK = -1;

    private ProgressDialog progressDialog;

    private Activity activity;

    private BasePayChannel payHelper;  //计费帮助类
    private BasePayChannel payHelperB;
    private BasePayChannel payHelperC;
    
    /**
     * Set from PubUtils.getIMSI in initSdk. When it equals 1, pay skips both interval checks.
     */
    int imsiState = 0;
    boolean simCardReady = true;

    /**
     * Time in ms of the last charge pay handed to the helper. It starts at 0, so the first call
     * passes both interval checks.
     */
    private long lastPayTime = 0;
    /**
     * Minimum gap in ms before the same localId and price may be charged again;
     * setPayTimeInterval30s changes it.
     */
    private long payInterval = 1000; // 支付的默认时间间隔1秒
    private String intervalText = "1秒"; // 提示信息
    /**
     * Gap that applies when localId or price differs from the last charge; no code here changes
     * it.
     */
    private long payIntervalAlt = 1000;
    private String intervalTextAlt = "1秒";

    /**
     * Together with lastPayType, which holds the last price, it lets pay tell a repeat charge from
     * a new one.
     */
    private String lastPayId = "";
    private int lastPayType = 0;
    
    private Payment() {
    }

        /**
        *   执行支付
        * */
    private void doPay(int chargeId, int chargePrice, String localId, String phoneNum,
            PayCallback callback) {
        // Runs the same checks and hand-off as pay, without the user id step; see pay for how the
        // interval branch is chosen.
        long currentTime = System.currentTimeMillis();
        if (payHelper == null) {
            callback.payResult(chargeId, 2, "计费对象获取失败！",
                    "" + System.currentTimeMillis(), "null");
        } else if (imsiState != 1
                && lastPayId.equals(localId)
                && lastPayType == chargePrice
                && (currentTime - lastPayTime) < payInterval) {

                callback.payResult(chargeId, 3, "计费失败,时间间隔小于" + intervalText
                         + "！",  "" + System.currentTimeMillis(), "null");
        } else if (imsiState != 1 && (!lastPayId.equals(localId) || (lastPayType != chargePrice))
                && (currentTime - lastPayTime) < payIntervalAlt) {
           callback.payResult(chargeId, 3, "计费失败,时间间隔小于" + intervalTextAlt
                    + "！",  "" + System.currentTimeMillis(), "null");
        } else {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(activity);
            }
            progressDialog.setTitle("等待");
            progressDialog.setMessage("正在支付...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            
            if(phoneNum.equals("")){
                phoneNum = appId;
            }
            else{
                if (PubUtils.getIMSI(activity) == 1){
                    phoneNum = PubUtils.toHexString(PubUtils.parseInt(phoneNum));
                }
            }
            lastPayId = localId;
            lastPayType = chargePrice;
            updatePayTimes(currentTime);
            payHelper.pay(chargeId, chargePrice, localId, phoneNum, appId,  callback);
        }

    }

   /**

   * 初始化配置文件
   * */

   private void loadConfig() {
      // Any failure, such as a missing asset or a class mismatch in readObject, is caught below
      // and only printed. config then stays null and the flags keep their defaults.
      try {
         int kl = xorKey.length;

         byte[] buffer = new byte[1024];
         ByteArrayOutputStream output = new ByteArrayOutputStream();
         DataInputStream inputStream = new DataInputStream(instance.activity
               .getAssets().open("xo.const.bin2"));
         // key runs across the whole stream and wraps to 0 at the key length, so the pattern
         // continues across 1024-byte reads. With the 18-byte xorKey, stream byte 20 is XORed with
         // key byte 2.
         int key = 0, n;
         while ((n = inputStream.read(buffer)) != -1) {
            for (int i = 0; i < n; i++) {
               buffer[i] = (byte) (buffer[i] ^ xorKey[key++]);
               if (key == kl) {
                  key = 0;
               }
               output.write(buffer[i]);
            }
         }

         inputStream.close();
         ByteArrayInputStream bp = new ByteArrayInputStream(
               output.toByteArray());
         // The decoded bytes must form a Java-serialized Const object.
         ObjectInputStream ooi = new ObjectInputStream(bp);
         config = (Const) ooi.readObject();
         output.close();
         ooi.close();
         // appId comes from PubUtils, not from the config. pay uses it in place of an empty
         // phoneNum.
         appId = PubUtils.getAppID(activity);
         System.out.println("XOPaymentconfig init getGameName:" + config.getGameName());
         System.out.println("XOPaymentconfig init getAppid:" + appId);
         config.isCloseMM();

         cmccClosed = config.isCloseCmcc();
         config.isCloseCT189();
         config.isCloseUnicomWo();
         config.isCloseAlipay();
         config.isCloseWeiXin();
            debug = config.isDebug();  //是否调试

      } catch (Exception e) {
         e.printStackTrace();
      }
   }
   
   /*  Payment为一个全局静态对象, 需要一些初始化信息

   */
private void initSdk(){
    // Read before InitTask is posted, since InitTask prints both values.
    imsiState = PubUtils.getIMSI(activity);
    
    simCardReady = PubUtils.simCardReady(activity);

    // new Handler() binds to this thread's Looper and throws if there is none. getInstance catches
    // that, which skips getSupportBuy and the channel lookup. Until the posted task runs,
    // payHelper is null and pay answers with code 2.
    new Handler().post(new InitTask(this));
    getSupportBuy();
}

   /**

   * 提示对话框
   * */
  private void showProgressDialog() {
    if (progressDialog == null) {
        progressDialog = new ProgressDialog(activity);
    }
    progressDialog.setTitle("等待");
    progressDialog.setMessage("正在支付...");
    progressDialog.setCancelable(false);
    progressDialog.show();

  }
  
  /**
  *   关闭进度对话框
  */
    public void closeProgressDialog() {
        // Clearing the reference makes the next pay build a fresh dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
   }     
    
    /**
    * 
    * 获取appid
    * */
   public static String getAppid(){
     return appId;
   }
   
   /**
   * 获取当前user
   * */
  public static String getUserid(){
    return userId;
  }

  /**
  * 获取当前游戏
  * */
  public static String getGameID(){
    return config.GameId;
  }

  /**
  * 是否调试
  * */
  public static boolean isDebug(){
    return debug;
  }
  
   /**
    * 设置当前user
    * */
    public static void setUerId(String uerid) {
        userId = uerid;
    }

    public static void setCloseAlipay(boolean boo) {
    }
    /**
     * 获取支付对象
     * 
     * @param activity
     *            发起支付动作的activity
     * @param gameid 游戏ID
     * @return 支付对象
     */
    public static Payment getInstance(Activity activity, int gameid) {
        // Only the first call initializes. PayAgent.init, loadConfig, initSdk and the channel
        // lookup run in that order under one catch, so an exception in one skips the steps after
        // it.
        if (instance == null) {
            System.out.println("XOPaymentnull instance...version:"+ version);
            // instance is assigned before loadConfig because loadConfig reads instance.activity.
            instance = new Payment();
            instance.activity = activity;
            try {
                PayAgent.init(activity);
                instance.loadConfig();    //读取配置文件
                instance.initSdk();
                channelCode = new GetChannel().GetChannelCode(activity);
            } catch (Exception e) {
                System.out.println("XOPaymentconfig init error");
                e.printStackTrace();
            }
         }
        return instance;
    }

    /**
     * 设置支付时间间隔
     * @param time 触发时间毫秒
     * */
    public void setPayTimeInterval30s(long time){
        // Changes only the same-charge gap; the gap for a different charge stays at
        // payIntervalAlt.
        payInterval = time; //默认为1000豪秒
    }
    
    /**
     * Both interval checks measure from lastPayTime, so any caller of this method moves the
     * throttle window.
     */
    public void updatePayTimes(long time){
        lastPayTime = time;
    }

   /**

   * 初始化计费帮助类
   * */

   
   public  void initMM(){
    
        // Called from InitTask on the Handler's thread. It passes the global instance, which is
        // this object once getInstance has assigned it.
        payHelper = MmPay.getInstance(activity,instance);
   }
  
  /**
  *  paySdk 
  *  chargeId 计费点  chargePrice 价格  localId  本地计费点id
  *  callback 支付结果回调
  */
    public void pay(int chargeId, int chargePrice, String localId,
            String phoneNum , PayCallback callback) {
        // A missing user id starts PayAgent on the UI thread but does not hold back the charge;
        // the checks below run at once.
        if (getUserid() == null) {
            try {
               this.activity.runOnUiThread(new SdkStartTask(this));
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        long currentTime = System.currentTimeMillis();
         // Code 2 means there is no helper yet, for example before InitTask has run.
         if (payHelper == null) {
             callback.payResult(chargeId, 2, "计费对象获取失败！",
                     "" + System.currentTimeMillis(), "null");
            } else if (imsiState != 1
               && lastPayId.equals(localId)
               && lastPayType == chargePrice
               && (currentTime - lastPayTime) < payInterval) {

              // Reached when the SIM state is not 1, localId and price both match the last charge,
              // and less than payInterval ms has passed. At the default 1000 ms, the same item 500
              // ms later is refused with code 3.
              callback.payResult(chargeId, 3, "计费失败,时间间隔小于" + intervalText
                      + "！",  "" + System.currentTimeMillis(), "null");
           } else if (imsiState != 1 && (!lastPayId.equals(localId) || (lastPayType != chargePrice))
                   && (currentTime - lastPayTime) < payIntervalAlt) {
              // A change of localId or price uses the separate payIntervalAlt gap instead, so
              // switching items is still throttled.
              callback.payResult(chargeId, 3, "计费失败,时间间隔小于" + intervalTextAlt
                       + "！",  "" + System.currentTimeMillis(), "null");
           } else {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(activity);
                }
                progressDialog.setTitle("等待");
                progressDialog.setMessage("正在支付...");
                progressDialog.setCancelable(false);
                // The dialog cannot be cancelled, so it stays up until closeProgressDialog is
                // called.
                progressDialog.show();

                // An empty phoneNum becomes appId; a null one throws here. Otherwise, when getIMSI
                // returns 1, the number is parsed as an int and turned into hex text by PubUtils.
                if(phoneNum.equals("")){
                    phoneNum = appId;
                }
                else{
                    if (PubUtils.getIMSI(activity) == 1){
                        phoneNum = PubUtils.toHexString(PubUtils.parseInt(phoneNum));
                    }
                }
               // State is recorded before the helper call, so a charge that fails inside the
               // helper still counts toward the next interval check.
               lastPayId = localId;
               lastPayType = chargePrice;
               updatePayTimes(currentTime);
               payHelper.pay(chargeId, chargePrice, localId, phoneNum, appId,  callback);

           }
        }


    /**
     * 设置计费支持状态并启动游戏更新检查
     */
    public void getSupportBuy() {
        // Set to 0 unconditionally before the update check starts.
        supportBuyState = 0;

        // The UpdateGame object is constructed and not kept.
        new UpdateGame(activity);
    }
  
      public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BasePayChannel payHelper = this.payHelper;
    }
}
