' Stand-in for the ALM driver script that ALM - BPT runs: the real one connects to ALM with
' ALMConnection_Credentials.txt and runs BPT_KEYWORDS.vbs on the exported template.
' ALM is a host program that this project does not hold.
WScript.Echo "Would read C:\IAS\IAS_UFT_UTILITY\Keywords\ALMConnection_Credentials.txt"
