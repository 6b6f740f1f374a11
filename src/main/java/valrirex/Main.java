/*
 * Drives one Blu_Obj through a fixed script. It sets five authorisation characters, calls
 * blue_Auth, then makes a series of pin calls on groups 'c' and 'd' and prints each int result.
 * Notification state is printed three times by calling blue_NotifyChanges and reading the object's
 * public c and d arrays. All calls share the same object, so each step runs against whatever state
 * the earlier steps left.
 */
package valrirex;

import blue.Blu_Obj;

public class Main {
    public static void main(String[] args) {
        Blu_Obj iot_obj = new Blu_Obj();
        iot_obj.blue_SetAuth('a', 'l', 'l', 'a', 'a');
        // ret is reused for every later call, so each print shows only the most recent return
        // value.
        int ret = iot_obj.blue_Auth();
        
        //Let's play a bit with PINs
        System.out.print("blue_SetPinAuth returns ");
        System.out.println(ret);
        
        ret = iot_obj.blue_SetPinNotify('c',1);  //Valid call
        System.out.print("blue_SetPinNotify returns ");
        System.out.println(ret);
        
        ret = iot_obj.blue_SetPinNotify('c',4);
        System.out.print("blue_SetPinNotify returns ");
        System.out.println(ret);

        ret = iot_obj.blue_SetPinNotify('c',1);  //Valid call
        System.out.print("valid usage of  blue_SetPinNotify returns ");
        System.out.println(ret);
        
         ret = iot_obj.blue_SetPinNotify('c',6);  //Invalid call
        System.out.print("invalid usage of blue_SetPinNotify returns ");
        System.out.println(ret);

        ret = iot_obj.blue_SetPinValue('c',1);   
        System.out.print("blue_SetPinValue returns ");
        System.out.println(ret);

        ret = iot_obj.blue_SetPinValue('c',3);   
        System.out.print("blue_SetPinValue returns ");
        System.out.println(ret);
        
        ret = iot_obj.blue_GetPinValue('c',1);   
        System.out.print("blue_GetPinValue returns ");
        System.out.println(ret);
        
        ret = iot_obj.blue_GetPinValue('c',2);   
        System.out.print("blue_GetPinValue returns ");
        System.out.println(ret);
        
        iot_obj.blue_NotifyChanges();
        // The left operand is a String, so c[0] and c[1] are appended as text rather than added.
        // For example, values 1 and 0 print as "10", not 1.
        System.out.println("blue_Notify changes returns "+iot_obj.c[0]+iot_obj.c[1]+" for c and "+
                                                          iot_obj.d[0]+iot_obj.d[1]+" for d");
        
        ret = iot_obj.blue_ClearPinValue('c',1);   
        System.out.print("blue_ClearPinValue returns ");
        System.out.println(ret);
        
        ret = iot_obj.blue_SetPinValue('c',4);   
        System.out.print("blue_SetPinValue returns ");
        System.out.println(ret);
        
        ret = iot_obj.blue_PinClearNotify('c',1);   
        System.out.print("blue_PinClearNotify returns ");
        System.out.println(ret);
        
        // This second dump comes after the clear calls on 'c' pin 1, so its output can be compared
        // with the first dump.
        iot_obj.blue_NotifyChanges();
        System.out.println("blue_Notify changes returns "+iot_obj.c[0]+iot_obj.c[1]+" for c and "+
                                                          iot_obj.d[0]+iot_obj.d[1]+" for d");
        
        // The 'd' calls follow the same order used for 'c', setting notify and then the value,
        // before the third dump.
        ret = iot_obj.blue_SetPinNotify('d',4);
        System.out.print("blue_SetPinNotify returns ");
        System.out.println(ret);
        
        ret = iot_obj.blue_SetPinValue('d',4);   
        System.out.print("blue_SetPinValue returns ");
        System.out.println(ret);
       
        iot_obj.blue_NotifyChanges();
        System.out.println("blue_Notify changes returns "+iot_obj.c[0]+iot_obj.c[1]+" for c and "+
                                                          iot_obj.d[0]+iot_obj.d[1]+" for d");
        
        // Called only after the last read of c and d, so the object is not used again afterwards.
        iot_obj.blue_disconnect();
   
    }
}
